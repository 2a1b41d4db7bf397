// Stand-in for the Quanetia WLTService (ID-card photo decoder): the stand-in cards carry their
// photo as 102x126 BGR rows already, so decoding copies them out; 1 = decoded.
package com.quanetia.android.IDReader;

public class WLTService {
    public static final int imgLength = 102 * 126 * 3;

    public static int wlt2Bmp(byte[] wlt, byte[] bmp) {
        if (wlt == null || wlt.length != imgLength || bmp.length < imgLength) {
            return -1;
        }
        System.arraycopy(wlt, 0, bmp, 0, imgLength);
        return 1;
    }
}
