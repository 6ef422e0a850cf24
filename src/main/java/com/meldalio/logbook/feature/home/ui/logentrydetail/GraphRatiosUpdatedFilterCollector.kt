/*
 * Forwards only GraphRatiosUpdated graph events to the downstream collector and silently drops
 * every other event type.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.ui.components.graph.api.GraphEvent
import kotlinx.coroutines.flow.FlowCollector

internal class GraphRatiosUpdatedFilterCollector(
    private val downstream: FlowCollector<GraphEvent>
) : FlowCollector<GraphEvent> {
    override suspend fun emit(value: GraphEvent) {
        // This is only a type check: the event reaches downstream unchanged, under its declared
        // GraphEvent type.
        if (value is GraphEvent.GraphRatiosUpdated) {
            downstream.emit(value)
        }
    }
}
