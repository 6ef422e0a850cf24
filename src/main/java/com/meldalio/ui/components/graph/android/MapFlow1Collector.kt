/*
 * Casts each value to ViewPortState, which throws if it is anything else, runs it through
 * graphView.updateInteractionState and emits that result downstream.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.viewport.ViewPortState
import kotlinx.coroutines.flow.FlowCollector

internal class MapFlow1Collector<T>(
    private val downstream: FlowCollector<ViewPortState>,
    private val graphView: MeldaLioGraphView,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(graphView.updateInteractionState(value as ViewPortState))
    }
}
