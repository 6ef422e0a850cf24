package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem
import kotlinx.coroutines.flow.FlowCollector

// Maps each state to its statistics items and forwards them downstream.
internal class BindAdapterStateMap3Collector(private val
        collector: FlowCollector<List<StatisticsItem>>) : FlowCollector<StatisticsViewModel.State>
        {

    override suspend fun emit(value: StatisticsViewModel.State) {
        // No filtering: an unchanged items list is emitted again for every new state.
        collector.emit(value.items)
    }
}
