// Stand-in for the Landi eptapi SystemInfomation (vendor SDK): terminal hardware information.
package com.landicorp.android.eptapi.utils;

import android.os.Build;

public class SystemInfomation {

    public static DeviceInfo getDeviceInfo() {
        return new DeviceInfo();
    }

    public static class DeviceInfo {
        public String getHardWareSn() {
            return Build.SERIAL;
        }
    }
}
