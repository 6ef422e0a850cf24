/*
 * Supplies the per-value step for InteractionStateFlow: each pair received yields exactly one
 * downstream value, computed by the graph view.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.viewport.ViewPortState
import com.meldalio.ui.components.graph.api.entity.Point
import kotlinx.coroutines.flow.FlowCollector

// Maps each (point, viewport state) pair to the viewport state with updated interaction.
internal class InteractionStateFlowCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val graphView: MeldaLioGraphView
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be Pairs; anything else makes this cast throw ClassCastException and ends
        // the collection.
        val pair = value as Pair<Point, ViewPortState>
        val point = pair.component1()
        val viewPortState = pair.component2()
        downstream.emit(
            graphView.updateInteractionState(viewPortState, point)
        )
    }
}
