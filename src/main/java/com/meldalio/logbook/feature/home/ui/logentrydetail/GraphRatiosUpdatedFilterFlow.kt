/*
 * Narrows an upstream graph event flow to ratio-update events by routing each collection through
 * GraphRatiosUpdatedFilterCollector. Collecting twice collects upstream twice.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.ui.components.graph.api.GraphEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GraphRatiosUpdatedFilterFlow(
    private val upstream: Flow<GraphEvent>
) : Flow<GraphEvent> {
    override suspend fun collect(collector: FlowCollector<GraphEvent>) {
        upstream.collect(GraphRatiosUpdatedFilterCollector(collector))
    }
}
