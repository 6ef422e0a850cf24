/*
 * Cold flow that exposes only DateSelectorClicked events from an untyped upstream. Each collect
 * starts a fresh upstream collection that passes through DateSelectorClickedCollector.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DateSelectorClickedFlow(private val upstream: Flow<Any>) :
        Flow<StatisticsAdapterEvent.DateSelectorClicked> {

    override suspend fun collect(collector: FlowCollector<StatisticsAdapterEvent.DateSelectorClicked>) {
        upstream.collect(DateSelectorClickedCollector(collector))
    }
}
