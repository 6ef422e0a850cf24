/*
 * Maps each upstream value, which must be a StatisticsAdapterEvent.StatisticsTileClicked, to its
 * tileValue and forwards that. Any other value, or null, makes the cast throw.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BindAdapterActionsTileValueCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val tileValue = (value as StatisticsAdapterEvent.StatisticsTileClicked).tileValue
        collector.emit(value = tileValue as T)
    }
}
