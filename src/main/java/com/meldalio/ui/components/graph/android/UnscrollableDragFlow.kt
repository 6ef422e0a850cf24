/*
 * Each collection runs through UnscrollableDragCollector, so drags pass only while both scroll
 * axes are off. The upstream must carry only drag events.
 */
package com.meldalio.ui.components.graph.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UnscrollableDragFlow<T>(
    private val upstream: Flow<T>,
    private val view: MeldaLioGraphView
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) =
        upstream.collect(UnscrollableDragCollector(collector, view))
}
