/*
 * Each collection passes through ScrollableDragCollector, which forwards drags only while the
 * view's settings allow scrolling on at least one axis.
 */
package com.meldalio.ui.components.graph.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollableDragFlow<T>(
    private val upstream: Flow<T>,
    private val view: MeldaLioGraphView
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) =
        upstream.collect(ScrollableDragCollector(collector, view))
}
