package com.meldalio.connectivity.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the current connectivity state as a flow for observers.
 */
interface ConnectivityStateProvider {
    val connectivityState: StateFlow<ConnectivityState>

    /** The same states as [connectivityState], for callers that only collect. */
    val connectivityStateFlow: Flow<ConnectivityState> get() = connectivityState
}
