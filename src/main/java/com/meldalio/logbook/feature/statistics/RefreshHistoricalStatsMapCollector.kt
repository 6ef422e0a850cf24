/*
 * Replaces every upstream emission, including null, with the RefreshHistoricalStats action and
 * forwards it downstream as T?.
 */
package com.meldalio.logbook.feature.statistics

import kotlinx.coroutines.flow.FlowCollector

class RefreshHistoricalStatsMapCollector<T : Any>(private val collector: FlowCollector<T?>) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?): Unit = collector.emit(StatisticsViewModel.Action.RefreshHistoricalStats as T?)
}
