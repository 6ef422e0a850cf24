/*
 * Projects viewport states onto their graphRatios: each collect starts a fresh upstream collection
 * and routes its values through MapFlow2Collector, which emits only that field.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.viewport.ViewPortState
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapFlow2(
    private val upstream: Flow<ViewPortState>,
) : Flow<GraphRatios> {

    override suspend fun collect(collector: FlowCollector<GraphRatios>) {
        upstream.collect(MapFlow2Collector(collector))
    }
}
