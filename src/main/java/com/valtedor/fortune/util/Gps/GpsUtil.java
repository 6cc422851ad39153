package com.valtedor.fortune.util.Gps;

import android.content.Context;
import android.location.LocationManager;

/**
 * Location-service state of the device.
 */
public final class GpsUtil {

    private GpsUtil() {
    }

    /** Whether location is switched on (GPS or network provider). */
    public static boolean isOPen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
