/*
 * Turns coordinates into one address line with the platform geocoder, running on the IO
 * dispatcher. Below Android 13 it uses the blocking lookup; from 13 on it wraps the listener-based
 * lookup as a suspending call. Both paths give null on failure or no match.
 */
package com.meldalio.cgm.common.locationmanager

import android.annotation.SuppressLint
import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.meldalio.cgm.common.datastore.api.logentry.LocationCoordinates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class DefaultReverseGeocodeUseCase(private val geocoder: Geocoder) : ReverseGeocodeUseCase {

    companion object {
        private const val MAX_RESULTS = 1
    }

    @SuppressLint("NewApi")
    private suspend fun getAddressAsync(latitude: Double, longitude: Double): String? =
        suspendCancellableCoroutine { continuation ->
            geocoder.getFromLocation(
                latitude, longitude, MAX_RESULTS,
                object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        // singleOrNull yields null for an empty list, so no result means a null
                        // address.
                        val address = addresses.singleOrNull()?.getAddressLine(0)
                        continuation.resume(address)
                    }

                    override fun onError(errorMessage: String?) {
                        // Geocoder errors resume with null instead of throwing, which matches the
                        // failure result of the older path.
                        continuation.resume(null)
                    }
                })
        }

    override suspend fun getAddressFromLocation(
        coordinates: LocationCoordinates
    ): String? = withContext(Dispatchers.IO) {
        // Exceptions from either lookup path, such as geocoder I/O failures, become null here.
        runCatching {
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(
                    coordinates.latitude,
                    coordinates.longitude,
                    MAX_RESULTS
                )?.singleOrNull()?.getAddressLine(0)
            } else {
                getAddressAsync(coordinates.latitude, coordinates.longitude)
            }
        }.getOrNull()
    }
}
