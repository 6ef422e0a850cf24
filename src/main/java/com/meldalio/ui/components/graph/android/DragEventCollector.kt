/*
 * Passes only touch drag events on to the wrapped collector. Any other value is dropped without
 * being emitted.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.interaction.TouchEvent
import kotlinx.coroutines.flow.FlowCollector

class DragEventCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null value fails this type check too, so it never reaches the downstream collector.
        if (value is TouchEvent.DragEvent)
            collector.emit(value)
    }
}
