/*
 * Publishes whether location is enabled as a flow. The initial value comes from the provider at
 * construction, and later values come from a receiver that init registers for provider-change
 * broadcasts.
 */
package com.meldalio.bluecandy.android

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.LocationStateChangedPublisher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@InternalBluecandyApi
class AndroidLocationStateChangedPublisher(
    context: Context,
    locationProvider: LocationProvider,
) : LocationStateChangedPublisher {
    private val _state = MutableStateFlow(locationProvider.isLocationEnabled())
    override val state: Flow<Boolean>
        get() = _state

    private val stateChangedReceiver = object : BroadcastReceiver() {
        @SuppressLint("SyntheticAccessor")
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != "android.location.PROVIDERS_CHANGED") {
                return
            }

            // The LocationManager is looked up from the broadcast's context on each event rather
            // than kept as a field.
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // Only the network provider is checked, so having GPS enabled alone yields false.
            val usingGMSLocationProvider =
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            // The StateFlow ignores an unchanged flag, so broadcasts about other providers do not
            // cause a new emission.
            _state.value = usingGMSLocationProvider
        }
    }

    /**
     * This runs after _state and the receiver are initialized, so an early broadcast cannot reach
     * an uninitialized field.
     */
    init {
        ContextCompat.registerReceiver(
            context,
            stateChangedReceiver,
            IntentFilter("android.location.PROVIDERS_CHANGED"),
            ContextCompat.RECEIVER_EXPORTED,
        )
    }
}
