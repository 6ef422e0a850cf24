/*
 * Narrows an adapter event flow to its subscribe-click events, typed as that subtype.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeClickedFilter(
    private val upstream: Flow<StatisticsAdapterEvent>
) : Flow<StatisticsAdapterEvent.SubscribeClicked> {

    override suspend fun collect(collector: FlowCollector<StatisticsAdapterEvent.SubscribeClicked>) {
        // Each collect runs a new upstream collection through the filtering collector.
        upstream.collect(SubscribeClickedFilterCollector(collector))
    }
}
