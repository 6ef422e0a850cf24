/*
 * Each collection runs the upstream through a new DragEventCollector, so collectors here receive
 * only drag events.
 */
package com.meldalio.ui.components.graph.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DragEventFlow<T>(
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) =
        upstream.collect(DragEventCollector(collector))
}
