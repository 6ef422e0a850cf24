/*
 * Emits the graphSizeParams of each value, which must be a ViewPortState or the cast throws; one
 * output is emitted per input, none skipped.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.viewport.GraphSizeParams
import com.meldalio.ui.components.graph.android.viewport.ViewPortState
import kotlinx.coroutines.flow.FlowCollector

internal class MapFlow3Collector<T>(
    private val downstream: FlowCollector<GraphSizeParams>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit((value as ViewPortState).graphSizeParams)
    }
}
