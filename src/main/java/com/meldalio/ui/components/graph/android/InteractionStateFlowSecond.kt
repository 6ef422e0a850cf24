/*
 * Cold flow adapter: each collect call subscribes to the source once and forwards every value
 * through a new InteractionStateFlowSecondCollector.
 */
package com.meldalio.ui.components.graph.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InteractionStateFlowSecond(
    private val source: Flow<Any?>,
    private val graphView: MeldaLioGraphView
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(InteractionStateFlowSecondCollector(collector, graphView))
    }
}
