package com.meldalio.connectivity.api

import my.StateFlow

/**
 * Exposes the current connectivity state as a flow for observers.
 */
interface ConnectivityStateProvider {
    val connectivityState: StateFlow<ConnectivityState>
}
