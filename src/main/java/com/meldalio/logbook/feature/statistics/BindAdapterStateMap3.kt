/*
 * Cold flow that turns view-model states into item lists. Each collect subscribes to the upstream
 * once, and BindAdapterStateMap3Collector emits every state's items list downstream.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindAdapterStateMap3(private val upstream:
        Flow<StatisticsViewModel.State>) : Flow<List<StatisticsItem>> {

    override suspend fun collect(collector: FlowCollector<List<StatisticsItem>>) {
        upstream.collect(BindAdapterStateMap3Collector(collector))
    }
}
