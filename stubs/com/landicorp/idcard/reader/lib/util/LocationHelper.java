// Stand-in for the absent LocationHelper of the Landi idcard reader lib: last known position,
// 0 when none is known or allowed.
package com.landicorp.idcard.reader.lib.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class LocationHelper {
    private Location location;

    public LocationHelper(Context context) {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (location == null || l.getTime() > location.getTime())) {
                    location = l;
                }
            }
        } catch (SecurityException e) {
            location = null;
        }
    }

    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }
}
