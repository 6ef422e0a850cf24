/*
 * Gets one network-based position fix on request and publishes it on the event bus as a
 * LocationEvent. The constructor builds a single listener that every call shares. findLocation
 * checks provider state and permissions first, and only then registers that listener for one
 * update. The listener forwards the result to the bus. Callers must get location permission from
 * the user beforehand, because findLocation throws rather than asking.
 */
package com.meldalio.logbook.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.meldalio.android.events.LocationEvent;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.monitoring.log.Log;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Helper class to find the current user location.
 */

@Singleton
public final class GeoUtil {

    /**
     * Created once in the constructor and reused for every request; its only real work is
     * forwarding each received fix to the bus.
     */
    private final LocationListener locationListener;
    private final Context context;
    private final LocationManager locationManager;

    @Inject
    public GeoUtil(final EventBus bus, Context mContext) {

        this.context = mContext;
        this.locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        locationListener = new LocationListener() {

            @Override
            public void onLocationChanged(Location location) {
                // Posts on the thread that delivers the callback; with the null looper passed to
                // the single-update request, that is the thread that called findLocation.
                bus.post(new LocationEvent(location));
            }

            @Override
            public void onProviderDisabled(String provider) {
                // do nothing as we are no longer running/listening
            }

            @Override
            public void onProviderEnabled(String provider) {
                // do nothing as we are no longer running/listening
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                // do nothing as we are no longer running/listening
            }

        };
    }

    /**
     * Returns quietly after logging a non-fatal report when positioning cannot run, and throws
     * when permission is missing. Otherwise it returns at once, and the fix arrives later through
     * the bus rather than as a return value.
     */
    public void findLocation() {

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Log.INSTANCE.logNonFatalCrash("Both GPS and Network positioning not enabled by user!");
            return;
        }

        // Only the network provider is ever used, so GPS alone is not enough: with GPS on and
        // network off, this logs and returns without requesting an update.
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Log.INSTANCE.logNonFatalCrash("Network provider is not available!");
            return;
        }

        // Either permission is enough; the exception is thrown only when coarse and fine are both
        // denied.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new RuntimeException("No Location Permission is granted, please ask user in the UI layer for the permission!");
        }


        // request a single location update from the network provider
        locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, null);
    }
}
