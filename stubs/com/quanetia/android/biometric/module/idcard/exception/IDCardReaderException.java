// Stand-in for the Quanetia IDCardReaderException: a failed ID-module command.
package com.quanetia.android.biometric.module.idcard.exception;

public class IDCardReaderException extends Exception {
    private final int errorCode;
    private final int internalErrorCode;

    public IDCardReaderException(int errorCode, int internalErrorCode, String message) {
        super(message);
        this.errorCode = errorCode;
        this.internalErrorCode = internalErrorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getInternalErrorCode() {
        return internalErrorCode;
    }
}
