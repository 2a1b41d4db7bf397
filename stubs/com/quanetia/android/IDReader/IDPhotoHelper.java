// Stand-in for the Quanetia IDPhotoHelper: turns the decoded 102x126 BGR photo into a Bitmap.
package com.quanetia.android.IDReader;

import android.graphics.Bitmap;
import android.graphics.Color;

public class IDPhotoHelper {

    public static Bitmap Bgr2Bitmap(byte[] bgr) {
        int w = 102, h = 126;
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = Color.rgb(bgr[i * 3 + 2] & 0xff, bgr[i * 3 + 1] & 0xff, bgr[i * 3] & 0xff);
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
