/*
 * Asks the platform LocationManager for one fine-accuracy location fix and republishes it on the
 * app's EventBus as a LocationEvent. The constructor looks up the location service and builds a
 * single listener that forwards each delivered Location. findLocation first checks that the
 * "fused" provider is enabled and that coarse or fine permission is granted, and only then
 * requests one update. The result arrives later through the listener, not as a return value, so
 * callers must subscribe to LocationEvent on the bus.
 */
package com.meldalio.logbook.feature.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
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

@Singleton
public final class GeoUtil {

    private final Context context;
    private final LocationManager locationManager;
    /**
     * One listener is reused by every findLocation call; only onLocationChanged acts, and the
     * provider and status callbacks do nothing.
     */
    private final LocationListener locationListener;

    @Inject
    public GeoUtil(final EventBus eventBus, final Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                eventBus.post(new LocationEvent(location));
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
    }

    public void findLocation() {
        // If the fused provider is off, nothing is requested and only a non-fatal crash is logged,
        // so no LocationEvent will follow.
        if (locationManager.isProviderEnabled("fused")) {
            // Either permission is enough; with neither, the method throws a RuntimeException, so
            // the UI layer must obtain permission before calling.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                // A null Looper makes the platform deliver the callback on the calling thread's
                // Looper, so this must be called from a thread that has one, such as the main
                // thread.
                locationManager.requestSingleUpdate(criteria, locationListener, null);
            } else {
                throw new RuntimeException("No Location Permission is granted, please ask user in the UI layer for the permission!");
            }
        } else {
            Log.INSTANCE.logNonFatalCrash("Location provider is not available!");
        }
    }

}
