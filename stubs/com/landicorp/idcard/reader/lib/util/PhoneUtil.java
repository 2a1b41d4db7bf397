// Stand-in for the absent PhoneUtil of the Landi idcard reader lib: terminal facts and address
// checks.
package com.landicorp.idcard.reader.lib.util;

import android.content.Context;
import android.os.Build;
import android.os.SystemProperties;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

public class PhoneUtil {

    public static String getTerminalType() {
        return Build.MODEL;
    }

    public static String getSerialNo() {
        return Build.SERIAL;
    }

    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getProperty(String key, String def) {
        return SystemProperties.get(key, def);
    }

    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (!a.isLoopbackAddress() && a instanceof Inet4Address) {
                        return a.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("PhoneUtil", e.getMessage());
        }
        return "";
    }

    public static boolean isIpv4(String ip) {
        return ip != null && ip.matches("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    }

    public static boolean isValidPort(String port) {
        return port != null && port.matches("\\d{1,5}") && Integer.parseInt(port) > 0 && Integer.parseInt(port) <= 65535;
    }
}
