/*
 * Filters pairs on the graph view's scroll settings, read anew for each value, so pairs pass only
 * while neither axis scrolls.
 */
package com.meldalio.ui.components.graph.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotFlow2(
    private val upstream: Flow<Pair<*, *>>,
    private val graphView: MeldaLioGraphView,
) : Flow<Pair<*, *>> {

    override suspend fun collect(collector: FlowCollector<Pair<*, *>>) {
        upstream.collect(FilterNotFlow2Collector(collector, graphView))
    }
}
