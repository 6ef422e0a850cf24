/*
 * Collecting this flow collects the source and passes each source value through a new
 * InteractionStateFlowThirdCollector tied to the graph view.
 */
package com.meldalio.ui.components.graph.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InteractionStateFlowThird(
    private val source: Flow<Any?>,
    private val graphView: MeldaLioGraphView
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(InteractionStateFlowThirdCollector(collector, graphView))
    }
}
