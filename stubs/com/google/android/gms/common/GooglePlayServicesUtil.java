/*
 * Stand-in for Google Play services' GooglePlayServicesUtil (play-services-base, an AAR outside Maven Central):
 * the services are present on the device.
 */
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    /** ConnectionResult.SUCCESS. */
    private static final int SUCCESS = 0;

    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return SUCCESS;
    }
}
