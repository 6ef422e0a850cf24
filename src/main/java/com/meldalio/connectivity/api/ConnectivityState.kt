/*
 * Models connectivity as connected over a set of transport types, unknown, or unavailable. Its
 * helpers are true only when the state is connected, and the transport helpers also require that
 * transport in the set.
 */
package com.meldalio.connectivity.api

sealed class ConnectivityState {
    data class Connected(val transportType: Set<TransportType>): ConnectivityState()
    object Unknown: ConnectivityState()
    object Unavailable: ConnectivityState()

    val isConnected: Boolean get() = this is Connected
    val isConnectedViaMobile: Boolean get() = this is Connected && TransportType.Mobile in this.transportType
    val isConnectedViaWifi: Boolean get() = this is Connected && TransportType.Wifi in this.transportType
}
