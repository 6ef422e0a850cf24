/*
 * Turns a latitude and longitude into a single address line using the platform Geocoder, run on
 * the IO dispatcher. Below Android 13 the public method uses the blocking lookup, and from API 33
 * on it uses the listener-based lookup. It then reduces the returned list to the first address's
 * first line. A thrown exception, an error callback or an empty result all end as null instead of
 * propagating.
 */
package com.meldalio.common.location

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import com.meldalio.async.coroutine.DispatcherProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class DefaultReverseGeocodeUseCase(
    private val geocoder: Geocoder,
    private val dispatcherProvider: DispatcherProvider
) : ReverseGeocodeUseCase {

    /**
     * This blocking call is deprecated from API 33 and is reached only from inside the IO context
     * of getAddressFromLocation.
     */
    private fun getAddressForLocation(latitude: Double, longitude: Double): List<Address>? {
        @Suppress("DEPRECATION")
        return geocoder.getFromLocation(latitude, longitude, MAX_RESULTS)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private suspend fun getAddressForLocationApi33(latitude: Double, longitude: Double): List<Address>? =
        suspendCancellableCoroutine { continuation ->
            val listener = object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) {
                    continuation.resume(addresses)
                }

                // A failed lookup yields no address instead of an exception
                override fun onError(errorMessage: String?) {
                    continuation.resume(null)
                }
            }
            geocoder.getFromLocation(latitude, longitude, 1, listener)
        }

    override suspend fun getAddressFromLocation(latitude: Double, longitude: Double): String? =
        withContext(dispatcherProvider.io) {
            runCatching {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    getAddressForLocation(latitude, longitude)
                } else {
                    getAddressForLocationApi33(latitude, longitude)
                }
            }
                .getOrNull()
                ?.firstOrNull()
                ?.getAddressLine(0)
        }

    private companion object {
        private const val MAX_RESULTS = 1;
    }
}
