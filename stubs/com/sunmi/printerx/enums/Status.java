// Stand-in for the Sunmi printerx Status enum (printer states).
package com.sunmi.printerx.enums;

public enum Status {
    READY, ERR_PAPER_OUT, ERR_COVER, ERR_COVER_INCOMPLETE, ERR_PRINTER_HOT, ERR_MOTOR_HOT,
    ERR_PAPER_JAM, ERR_PAPER_MISMATCH, WARN_PAPER_LOW
}
