/*
 * Turns any upstream flow into a flow of actions. Each collection collects the upstream through
 * ConnectivityMapCollector, which maps every value to ConnectivityStateChanged.
 */
package com.meldalio.logbook.feature.statistics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ConnectivityStateFlow<T>(
    private val upstream: Flow<T>,
): Flow<StatisticsViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<StatisticsViewModel.Action>) {
        // Each new collector starts its own collection of the upstream.
        upstream.collect(ConnectivityMapCollector(collector))
    }
}
