/*
 * Forwards only tile-click events to the wrapped collector and silently drops every other adapter
 * event.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import kotlinx.coroutines.flow.FlowCollector

class AdapterTileClickedFilterCollector(
    private val downstream: FlowCollector<StatisticsAdapterEvent.StatisticsTileClicked>
) : FlowCollector<StatisticsAdapterEvent> {

    override suspend fun emit(value: StatisticsAdapterEvent) {
        if (value is StatisticsAdapterEvent.StatisticsTileClicked) {
            // The smart cast lets the value pass with the narrower type the downstream expects.
            downstream.emit(value)
        }
    }
}
