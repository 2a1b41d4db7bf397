// Stand-in for the Sunmi printerx Align enum.
package com.sunmi.printerx.enums;

public enum Align { LEFT, CENTER, RIGHT }
