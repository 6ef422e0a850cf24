/*
 * Applies the same drag-only filter as DragEventCollector. Values that are TouchEvent.DragEvent
 * reach the wrapped collector, and all others are discarded.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.interaction.TouchEvent
import kotlinx.coroutines.flow.FlowCollector

class DragEventCollectorB<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is TouchEvent.DragEvent)
            collector.emit(value)
    }
}
