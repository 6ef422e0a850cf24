/*
 * Turns pairs of drag event and viewport state into viewport movements: each collect wraps the
 * downstream collector in MapFlow4Collector, which has the graph view move the viewport for each
 * pair.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.interaction.TouchEvent
import com.meldalio.ui.components.graph.android.viewport.ViewPortState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapFlow4(
    private val upstream: Flow<Pair<TouchEvent.DragEvent, ViewPortState>>,
    private val graphView: MeldaLioGraphView,
) : Flow<MeldaLioGraphView.ViewPortMovement> {

    override suspend fun collect(collector: FlowCollector<MeldaLioGraphView.ViewPortMovement>) {
        upstream.collect(MapFlow4Collector(collector, graphView))
    }
}
