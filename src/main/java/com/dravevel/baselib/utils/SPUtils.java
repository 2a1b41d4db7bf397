/*
 * One shared instance reads and writes the private preferences file spUtils. The file is opened
 * from the application context on each call. A missing boolean reads as false.
 */
package com.dravevel.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravevel.baselib.base.BaseApplication;

/**
 * SharedPreferences 工具：未保存的字符串读出为 ""
 */
public class SPUtils {

    private static final SPUtils instance = new SPUtils();

    public static SPUtils getInstance() {
        return instance;
    }

    /**
     * Requires BaseApplication.onCreate to have run first, because the context comes from there.
     */
    private SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply writes to disk in the background, but an immediate read already sees the new value
        // in memory.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }
}
