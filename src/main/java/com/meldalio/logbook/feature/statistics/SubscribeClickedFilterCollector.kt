/*
 * Forwards only subscribe-click events to the wrapped collector; other adapter events are dropped.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import kotlinx.coroutines.flow.FlowCollector

class SubscribeClickedFilterCollector(
    private val downstream: FlowCollector<StatisticsAdapterEvent.SubscribeClicked>
) : FlowCollector<StatisticsAdapterEvent> {

    override suspend fun emit(value: StatisticsAdapterEvent) {
        if (value is StatisticsAdapterEvent.SubscribeClicked) {
            // The smart cast delivers the value with the narrower type.
            downstream.emit(value)
        }
    }
}
