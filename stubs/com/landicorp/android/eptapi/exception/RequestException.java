// Stand-in for the Landi eptapi RequestException (vendor SDK): a device request failed.
package com.landicorp.android.eptapi.exception;

public class RequestException extends Exception {
    public RequestException() {
    }

    public RequestException(String message) {
        super(message);
    }
}
