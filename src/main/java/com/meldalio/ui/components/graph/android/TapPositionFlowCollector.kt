package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.interaction.TouchEvent
import com.meldalio.ui.components.graph.android.viewport.ViewPortState
import kotlinx.coroutines.flow.FlowCollector

// Maps each (tap event, viewport state) pair to the graph point under the tap position.
internal class TapPositionFlowCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val graphView: MeldaLioGraphView
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val pair = value as Pair<TouchEvent.TapEvent, ViewPortState>
        val tapEvent = pair.component1()
        val viewPortState = pair.component2()
        // Coordinates are mapped with the viewport state paired with this tap, so each tap is
        // resolved against the state it arrived with.
        downstream.emit(
            graphView.mapEventPositionToPoint(tapEvent.positionX, tapEvent.positionY, viewPortState)
        )
    }
}
