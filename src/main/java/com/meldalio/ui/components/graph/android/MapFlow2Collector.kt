/*
 * Emits the graphRatios of each value, which must be a ViewPortState or the cast throws; no other
 * field of the state reaches downstream.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.viewport.ViewPortState
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import kotlinx.coroutines.flow.FlowCollector

internal class MapFlow2Collector<T>(
    private val downstream: FlowCollector<GraphRatios>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit((value as ViewPortState).graphRatios)
    }
}
