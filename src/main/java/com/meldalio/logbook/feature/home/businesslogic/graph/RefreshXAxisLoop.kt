/*
 * Emits Unit once per GRAPH_REFRESH_INTERVAL, forever, with the first emit after one full
 * interval; only cancellation or a failing emit ends it.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshXAxisLoop {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        while (true) {
            delay(GraphViewModel.GRAPH_REFRESH_INTERVAL.toMillis())
            collector.emit(Unit)
        }
    }
}
