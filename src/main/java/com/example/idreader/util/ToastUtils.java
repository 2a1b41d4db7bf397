package com.example.idreader.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the given message in a short-duration Toast for the given context.
 */
public class ToastUtils {

    public static void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
