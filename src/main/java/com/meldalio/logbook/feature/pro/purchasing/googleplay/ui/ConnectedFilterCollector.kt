/*
 * Passes ConnectivityState values to the downstream collector only when they are Connected, so
 * every other state is dropped and the downstream never sees it.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.connectivity.api.ConnectivityState
import com.meldalio.connectivity.api.ConnectivityState.Connected
import kotlinx.coroutines.flow.FlowCollector

class ConnectedFilterCollector(
    private val downstream: FlowCollector<ConnectivityState>,
) : FlowCollector<ConnectivityState> {

    override suspend fun emit(value: ConnectivityState) {
        if (value is Connected) {
            downstream.emit(value)
        }
    }
}
