/*
 * Presents an untyped upstream flow as typed tile-click events by routing each collect call
 * through BindAdapterActionsTileClickedCollector. Any upstream value of the wrong type ends
 * collection with an exception.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindAdapterActionsTileClickedFlow(private val upstream: Flow<Any?>) :
    Flow<StatisticsAdapterEvent.StatisticsTileClicked> {
    override suspend fun collect(collector: FlowCollector<StatisticsAdapterEvent.StatisticsTileClicked>) {
        upstream.collect(BindAdapterActionsTileClickedCollector(collector = collector))
    }
}
