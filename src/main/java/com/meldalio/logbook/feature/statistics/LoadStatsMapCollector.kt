/*
 * Wraps an action collector and emits every upstream value as a LoadStatsFinished action.
 */
package com.meldalio.logbook.feature.statistics

import kotlinx.coroutines.flow.FlowCollector

private class LoadStatsMapCollector<T>(
    private val collector: FlowCollector<StatisticsViewModel.Action>,
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Generics are erased, so this cast checks only that the value is a List.
        collector.emit(StatisticsViewModel.Action.LoadStatsFinished(value as List<BlockStatsCollection>))
    }
}
