/*
 * Decodes a base64 image string, with or without a data-URI header, into a Bitmap.
 */
package com.dravevel.gds.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class ImageUtil {

    /**
     * base64 图片转 Bitmap，可带 "data:image/...;base64," 前缀
     */
    public static Bitmap base64ToBitmap(String base64) {
        // indexOf returns -1 when there is no comma, so the +1 keeps the whole string. For
        // example, "data:image/png;base64,AAAA" becomes "AAAA".
        String data = base64.substring(base64.indexOf(',') + 1);
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        // BitmapFactory returns null when the bytes are not a decodable image. Base64.decode
        // throws IllegalArgumentException for malformed input.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
