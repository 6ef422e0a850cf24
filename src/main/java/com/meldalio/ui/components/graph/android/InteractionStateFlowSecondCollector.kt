/*
 * Per-value step for InteractionStateFlowSecond; one downstream value is emitted per upstream
 * pair, in arrival order.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.viewport.ViewPortState
import com.meldalio.ui.components.graph.api.entity.Point
import kotlinx.coroutines.flow.FlowCollector

// Maps each (point, viewport state) pair to the viewport state with updated interaction.
internal class InteractionStateFlowSecondCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val graphView: MeldaLioGraphView
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast checks only that the value is a Pair; a non-Pair throws ClassCastException,
        // failing the whole collection.
        val pair = value as Pair<Point, ViewPortState>
        val point = pair.component1()
        val viewPortState = pair.component2()
        downstream.emit(
            graphView.updateInteractionState(viewPortState, point)
        )
    }
}
