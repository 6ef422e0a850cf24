/*
 * Wraps a downstream collector so each incoming connectivity state reaches it as a
 * ConnectivityChanged action.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.connectivity.api.ConnectivityState
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.Action
import kotlinx.coroutines.flow.FlowCollector

class ConnectivityMappingCollector<T>(
    private val downstream: FlowCollector<Action.ConnectivityChanged>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a ConnectivityState throws ClassCastException, which ends the
        // collection.
        downstream.emit(Action.ConnectivityChanged((value as ConnectivityState).isConnected()))
    }
}
