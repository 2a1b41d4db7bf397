// Stand-in for the absent HttpResData of the Landi idcard reader lib: result code ("0000" = ok)
// and body of one HTTP exchange.
package com.landicorp.idcard.reader.lib.connection;

public class HttpResData {
    private final String resCode;
    private final String resData;

    public HttpResData(String resCode) {
        this(resCode, null);
    }

    public HttpResData(String resCode, String resData) {
        this.resCode = resCode;
        this.resData = resData;
    }

    public String getResCode() {
        return resCode;
    }

    public String getResData() {
        return resData;
    }
}
