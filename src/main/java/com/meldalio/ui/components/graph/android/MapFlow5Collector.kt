/*
 * Maps each drag event to a graph point: its end X and Y go with the paired viewport state to
 * graphView.mapEventPositionToPoint, and the pair that returns is emitted downstream.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.interaction.TouchEvent
import com.meldalio.ui.components.graph.android.viewport.ViewPortState
import kotlinx.coroutines.flow.FlowCollector

internal class MapFlow5Collector<T>(
    private val downstream: FlowCollector<Pair<*, *>>,
    private val graphView: MeldaLioGraphView,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val (event, viewPortState) = value as Pair<TouchEvent.DragEvent, ViewPortState>
        downstream.emit(graphView.mapEventPositionToPoint(event.endPositionX, event.endPositionY, viewPortState))
    }
}
