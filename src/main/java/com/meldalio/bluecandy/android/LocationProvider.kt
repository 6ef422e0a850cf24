package com.meldalio.bluecandy.android

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import com.meldalio.bluecandy.api.InternalBluecandyApi

/**
 * Tells whether location services are on; Bluetooth LE scans find nothing on older Android versions
 * while they are off.
 */
@InternalBluecandyApi
public class LocationProvider(
    private val context: Context,
) {
    public fun isLocationEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * Asks Play services whether the location settings allow scanning. When location is off the
     * task fails, with a ResolvableApiException if the user can switch it on from a system dialog.
     */
    public fun requestLocation(): Task<LocationSettingsResponse> {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, LOCATION_INTERVAL_MS).build())
            .setAlwaysShow(true)
            .build()
        return LocationServices.getSettingsClient(context).checkLocationSettings(request)
    }

    private companion object {
        const val LOCATION_INTERVAL_MS = 10_000L
    }
}
