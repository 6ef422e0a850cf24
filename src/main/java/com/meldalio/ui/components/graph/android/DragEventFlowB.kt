/*
 * Wraps a flow so that each collection goes through DragEventCollectorB, which lets only drag
 * events reach the downstream collector.
 */
package com.meldalio.ui.components.graph.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DragEventFlowB<T>(
    private val upstream: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) =
        upstream.collect(DragEventCollectorB(collector))

}
