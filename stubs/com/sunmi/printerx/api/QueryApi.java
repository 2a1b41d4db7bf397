// Stand-in for the Sunmi printerx QueryApi: status and information of the built-in printer.
package com.sunmi.printerx.api;

import com.sunmi.printerx.enums.PrinterInfo;
import com.sunmi.printerx.enums.Status;

public class QueryApi {

    public Status getStatus() {
        return Status.READY;
    }

    public String getInfo(PrinterInfo info) {
        return info == PrinterInfo.TYPE ? "thermal printer" : "";
    }
}
