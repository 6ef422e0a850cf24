/*
 * Drops each upstream value and emits one RefreshXAxis action downstream in its place.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshXAxisCollector<T>(
    val collector: FlowCollector<Any?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(GraphViewModel.Action.RefreshXAxis)
    }
}
