// Stand-in for the Landi eptapi BytesUtil (vendor SDK): byte/hex helpers.
package com.landicorp.android.eptapi.utils;

public class BytesUtil {

    public static String bytes2HexString(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
