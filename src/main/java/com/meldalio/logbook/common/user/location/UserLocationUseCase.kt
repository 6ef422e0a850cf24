/*
 * Gets a one-off current device location as a suspend call. requestLocation first checks that at
 * least one location permission is granted. It then asks the fused provider, and if that is
 * disabled it falls back to GPS and then to network. When no provider is enabled, or no permission
 * is granted, the coroutine resumes with null instead of failing. Each branch resumes the
 * continuation from a single place: either immediately or in the location callback.
 */
package com.meldalio.logbook.common.user.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.monitoring.log.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UserLocationUseCase(
    private val context: Context,
    private val checkPermissionUseCase: CheckPermissionUseCase,
) {
    /**
     * Preferred order is GPS, then network.
     */
    private fun getAvailableProvider(): String? {
        // Prefers GPS over network; null if neither is enabled.
        val locationManager = locationManager()
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER
        }
        return null
    }

    /**
     * Looks up the system service again on every call instead of keeping a reference.
     */
    fun locationManager(): LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Suppress("NewApi")
    private fun requestLocationFromAvailableProvider(continuation: Continuation<Location?>) {
        val locationManager = locationManager()
        val provider = getAvailableProvider()
        if (provider != null) {
            // No cancellation signal is passed, so the request cannot be cancelled. The callback
            // runs on the main thread and resumes with whatever location it receives, which may be
            // null.
            locationManager.getCurrentLocation(
                provider, null, context.mainExecutor
            ) { location -> continuation.resume(location) }
        } else {
            // Reported as a non-fatal problem rather than thrown, so the caller only sees a null
            // result.
            Log.logNonFatalCrash("Location provider is not available!")
            continuation.resume(null)
        }
    }

    @Suppress("NewApi")
    private fun requestLocationFusedProvider(continuation: Continuation<Location?>) {
        val locationManager = locationManager()
        // The fused provider is tried first. Only if it is disabled does the GPS/network choice
        // run.
        if (locationManager.isProviderEnabled(LocationManager.FUSED_PROVIDER)) {
            locationManager.getCurrentLocation(
                LocationManager.FUSED_PROVIDER,
                null,
                context.mainExecutor
            ) { location -> continuation.resume(location) }
        } else {
            requestLocationFromAvailableProvider(continuation)
        }
    }

    /**
     * The missing-permission lint check is suppressed because the permission check is done by hand
     * in the lines below.
     */
    @SuppressLint("MissingPermission")
    suspend fun requestLocation(): Location? = suspendCoroutine { continuation ->
        if (!checkPermissionUseCase(Manifest.permission.ACCESS_COARSE_LOCATION) &&
            !checkPermissionUseCase(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            continuation.resume(null)
        } else {
            requestLocationFusedProvider(continuation)
        }
    }
}
