// Stand-in for the Sunmi printerx PrintResult: outcome of a print transaction (0 = printed).
package com.sunmi.printerx.api;

public abstract class PrintResult {
    public abstract void onResult(int resultCode, String message);
}
