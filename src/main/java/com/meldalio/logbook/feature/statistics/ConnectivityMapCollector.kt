/*
 * Wraps an action collector so that every upstream value is sent on as a ConnectivityStateChanged
 * action.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.connectivity.api.ConnectivityState
import kotlinx.coroutines.flow.FlowCollector

private class ConnectivityMapCollector<T>(
    private val collector: FlowCollector<StatisticsViewModel.Action>,
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException when a value is not a ConnectivityState.
        collector.emit(StatisticsViewModel.Action.ConnectivityStateChanged(value as ConnectivityState))
    }
}
