// Stand-in for the Quanetia biometric SDK LogHelper: SDK logging at a settable level.
package com.quanetia.android.biometric.core.utils;

import android.util.Log;

public class LogHelper {
    private static int level = Log.INFO;

    public static void setLevel(int l) {
        level = l;
    }

    public static int getLevel() {
        return level;
    }

    public static void d(String msg) {
        if (level <= Log.DEBUG) {
            Log.d("Quanetia", String.valueOf(msg));
        }
    }
}
