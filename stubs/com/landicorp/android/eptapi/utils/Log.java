// Stand-in for the Landi eptapi Log (vendor SDK): forwards to android.util.Log.
package com.landicorp.android.eptapi.utils;

public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
