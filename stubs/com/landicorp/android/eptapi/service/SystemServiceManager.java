// Stand-in for the Landi eptapi SystemServiceManager (vendor SDK): looks the named Landi system
// service up in the platform service registry, so it is null on a device without Landi services.
package com.landicorp.android.eptapi.service;

import android.os.IBinder;
import android.os.ServiceManager;

public class SystemServiceManager {

    public static IBinder getService(String name) {
        return ServiceManager.getService(name);
    }
}
