/*
 * Turns an upstream flow into a flow of actions. Each collection collects the upstream through
 * LoadStatsMapCollector, which maps every value to LoadStatsFinished.
 */
package com.meldalio.logbook.feature.statistics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class LoadStatsFlow<T>(
    private val upstream: Flow<T>,
): Flow<StatisticsViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<StatisticsViewModel.Action>) {
        // Every collect call collects the upstream again.
        upstream.collect(LoadStatsMapCollector(collector))
    }
}
