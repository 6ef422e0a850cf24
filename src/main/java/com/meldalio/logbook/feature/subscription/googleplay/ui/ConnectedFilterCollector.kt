/*
 * Wraps a connectivity collector so that any state other than ConnectivityState.Connected is
 * dropped instead of being passed downstream.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.connectivity.api.ConnectivityState
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedFilterCollector(
    private val collector: FlowCollector<ConnectivityState>
): FlowCollector<ConnectivityState> {

    // Forwards only connected states
    override suspend fun emit(value: ConnectivityState) {
        // Other states are discarded without suspending or emitting anything.
        when (value) {
            is ConnectivityState.Connected -> collector.emit(value)
            else -> {}
        }
    }
}
