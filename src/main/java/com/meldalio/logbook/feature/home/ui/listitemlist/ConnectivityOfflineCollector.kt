/*
 * Forwards each received connectivity state downstream as an offline flag, which is true when not
 * connected.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.connectivity.api.ConnectivityState
import kotlinx.coroutines.flow.FlowCollector

class ConnectivityOfflineCollector<T>(
    private val unsafeFlow: FlowCollector<Boolean>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be a ConnectivityState, whatever T is; any other type throws
        // ClassCastException here.
        unsafeFlow.emit(!(value as ConnectivityState).isConnected())
    }
}
