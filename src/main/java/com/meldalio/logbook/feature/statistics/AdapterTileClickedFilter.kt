/*
 * Narrows an adapter event flow to its tile-click events, typed as that subtype.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdapterTileClickedFilter(
    private val upstream: Flow<StatisticsAdapterEvent>
) : Flow<StatisticsAdapterEvent.StatisticsTileClicked> {

    override suspend fun collect(collector: FlowCollector<StatisticsAdapterEvent.StatisticsTileClicked>) {
        // Each collect runs a new upstream collection through the filtering collector.
        upstream.collect(AdapterTileClickedFilterCollector(collector))
    }
}
