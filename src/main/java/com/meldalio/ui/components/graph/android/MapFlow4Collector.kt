/*
 * Destructures each value into a drag event and a viewport state, passes both to
 * graphView.moveViewPort and emits the ViewPortMovement it returns; a value that is not a Pair
 * makes the cast throw.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.interaction.TouchEvent
import com.meldalio.ui.components.graph.android.viewport.ViewPortState
import kotlinx.coroutines.flow.FlowCollector

internal class MapFlow4Collector<T>(
    private val downstream: FlowCollector<MeldaLioGraphView.ViewPortMovement>,
    private val graphView: MeldaLioGraphView,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val (event, viewPortState) = value as Pair<TouchEvent.DragEvent, ViewPortState>
        val movement = graphView.moveViewPort(event, viewPortState)
        downstream.emit(movement)
    }
}
