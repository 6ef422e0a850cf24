package com.meldalio.bluecandy.android

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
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
}
