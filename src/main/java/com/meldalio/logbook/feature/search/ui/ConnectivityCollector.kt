/*
 * Turns each emitted connectivity state into a ConnectivityChanged action and forwards it to the
 * downstream collector.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.connectivity.api.ConnectivityState
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectivityCollector<T>(
    private val downstream: FlowCollector<SearchViewModel.Action>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as ConnectivityState).isConnected.let { isConnected ->
            downstream.emit(
                SearchViewModel.Action.ConnectivityChanged(
                    isConnected,
                ),
            )
        }
    }
}
