/*
 * Projects viewport states onto their graphSizeParams: each collect starts a fresh upstream
 * collection and routes its values through MapFlow3Collector, which emits only that field.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.viewport.GraphSizeParams
import com.meldalio.ui.components.graph.android.viewport.ViewPortState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapFlow3(
    private val upstream: Flow<ViewPortState>,
) : Flow<GraphSizeParams> {

    override suspend fun collect(collector: FlowCollector<GraphSizeParams>) {
        upstream.collect(MapFlow3Collector(collector))
    }
}
