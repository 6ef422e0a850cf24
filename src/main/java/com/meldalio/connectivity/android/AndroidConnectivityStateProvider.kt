/*
 * Exposes the device's connectivity as a StateFlow fed by a ConnectivityManager network callback.
 * The callback flow registers for networks with internet capability over cellular, Wi-Fi or
 * Ethernet. It maps each capability change to Connected or Unavailable and sends Unavailable when
 * a network is lost. Because the flow is shared eagerly in the supplied scope, the callback is
 * registered at construction and stays registered until that scope is cancelled, and the state is
 * Unknown until the first callback.
 */
package com.meldalio.connectivity.android

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import com.meldalio.connectivity.api.ConnectivityState
import com.meldalio.connectivity.api.ConnectivityState.Connected
import com.meldalio.connectivity.api.ConnectivityState.Unavailable
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.connectivity.api.TransportType
import com.meldalio.connectivity.api.TransportType.Ethernet
import com.meldalio.connectivity.api.TransportType.Mobile
import com.meldalio.connectivity.api.TransportType.Wifi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

internal class AndroidConnectivityStateProvider(
    private val context: Context,
    coroutineScope: CoroutineScope
) : ConnectivityStateProvider {

    /**
     * Resolved on first access, which happens when the eagerly started flow registers its
     * callback.
     */
    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val networkCallback = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                val state = networkCapabilities.asConnectivityState()

                // trySend does not suspend inside the platform callback; its result is ignored, so
                // a value that cannot be buffered is dropped.
                trySend(state)
            }

            // Reports Unavailable for the lost network without looking at any other network.
            override fun onLost(network: Network) {
                trySend(Unavailable)
            }

            override fun onUnavailable() {
                trySend(Unavailable)
            }
        }

        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .build(),
            callback
        )

        // Runs when the collecting coroutine is cancelled, so the callback does not outlive the
        // scope.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }

    override val connectivityState: StateFlow<ConnectivityState> = networkCallback
        .stateIn(coroutineScope, SharingStarted.Eagerly, ConnectivityState.Unknown)

    private fun NetworkCapabilities.asConnectivityState(): ConnectivityState {
        // Connected requires both INTERNET and VALIDATED, so a network with INTERNET that is not
        // yet validated maps to Unavailable. Matching transports form the set: Wi-Fi plus cellular
        // yields {Wifi, Mobile}, and none of the three yields {Unknown}.
        return if (hasCapability(NET_CAPABILITY_INTERNET) && hasCapability(NET_CAPABILITY_VALIDATED)) {
            Connected(
                listOf(
                    Wifi to TRANSPORT_WIFI,
                    Mobile to TRANSPORT_CELLULAR,
                    Ethernet to TRANSPORT_ETHERNET,
                )
                    .filter { hasTransport(it.second) }
                    .map { it.first }
                    .ifEmpty { listOf(TransportType.Unknown) }
                    .toSet()
            )
        } else {
            Unavailable
        }
    }
}
