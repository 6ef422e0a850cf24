/*
 * Maps each viewport state through the graph view's updateInteractionState and emits the result,
 * by wrapping the downstream collector in MapFlow1Collector on every collect.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.viewport.ViewPortState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapFlow1(
    private val upstream: Flow<ViewPortState>,
    private val graphView: MeldaLioGraphView,
) : Flow<ViewPortState> {

    override suspend fun collect(collector: FlowCollector<ViewPortState>) {
        upstream.collect(MapFlow1Collector(collector, graphView))
    }
}
