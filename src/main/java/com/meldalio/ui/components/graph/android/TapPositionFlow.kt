/*
 * Cold flow adapter: each collection passes every source value through a TapPositionFlowCollector
 * bound to the graph view.
 */
package com.meldalio.ui.components.graph.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TapPositionFlow(
    private val source: Flow<Any?>,
    private val graphView: MeldaLioGraphView
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(TapPositionFlowCollector(collector, graphView))
    }
}
