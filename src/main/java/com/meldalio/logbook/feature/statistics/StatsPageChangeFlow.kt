/*
 * Cold flow exposing only StatsPageChange events from an untyped upstream. Each collect
 * re-collects the upstream through StatsPageChangeCollector.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StatsPageChangeFlow(private val upstream: Flow<Any>) :
        Flow<StatisticsAdapterEvent.StatsPageChange> {

    override suspend fun collect(collector: FlowCollector<StatisticsAdapterEvent.StatsPageChange>) {
        upstream.collect(StatsPageChangeCollector(collector))
    }
}
