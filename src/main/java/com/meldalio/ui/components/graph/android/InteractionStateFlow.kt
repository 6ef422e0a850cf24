/*
 * Cold flow adapter: nothing runs until collect, which subscribes to the source and maps its
 * values through InteractionStateFlowCollector.
 */
package com.meldalio.ui.components.graph.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InteractionStateFlow(
    private val source: Flow<Any?>,
    private val graphView: MeldaLioGraphView
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A new collector per collect call keeps separate collections independent of each other.
        source.collect(InteractionStateFlowCollector(collector, graphView))
    }
}
