/*
 * Unwraps each upstream value, which must be an ExternalEffect.StatisticsTileClicked, and forwards
 * its statisticsTileClicked payload. Any other value, or null, makes the cast throw.
 */
package com.meldalio.logbook.feature.statistics

import kotlinx.coroutines.flow.FlowCollector

internal class BindAdapterActionsTileClickedCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val statisticsTileClicked =
            (value as StatisticsViewModel.ExternalEffect.StatisticsTileClicked).statisticsTileClicked
        collector.emit(value = statisticsTileClicked as T)
    }
}
