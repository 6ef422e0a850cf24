package com.meldalio.connectivity.api

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the current connectivity state as a flow for observers.
 */
interface ConnectivityStateProvider {
    val connectivityState: StateFlow<ConnectivityState>
}
