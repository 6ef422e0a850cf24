/*
 * Narrows an untyped event stream down to stats page changes. Any other value is discarded, and
 * matches are emitted to the wrapped collector with their specific type.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards only stats page change events.
internal class StatsPageChangeCollector(private val
        collector: FlowCollector<StatisticsAdapterEvent.StatsPageChange>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is StatisticsAdapterEvent.StatsPageChange) {
            collector.emit(value)
        }
    }
}
