// Stand-in for the Landi eptapi DeviceService (vendor SDK): binds the app to the terminal's
// "masterCtlService"; login fails on a device that does not have it.
package com.landicorp.android.eptapi;

import android.content.Context;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.service.SystemServiceManager;

public class DeviceService {
    private static String client;

    public static void login(Context context) throws RequestException {
        login(context, context.getPackageName());
    }

    public static synchronized void login(Context context, String packageName) throws RequestException {
        if (SystemServiceManager.getService("masterCtlService") == null) {
            throw new RequestException("masterCtlService not found");
        }
        client = packageName;
    }

    public static synchronized void logout() {
        client = null;
    }
}
