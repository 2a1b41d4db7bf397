// Stand-in for the Sunmi printerx PrinterInfo enum (keys of QueryApi.getInfo).
package com.sunmi.printerx.enums;

public enum PrinterInfo { TYPE }
