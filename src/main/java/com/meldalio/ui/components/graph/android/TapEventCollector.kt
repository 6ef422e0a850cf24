/*
 * Forwards only touch tap events to the wrapped collector. Every non-tap value, null included, is
 * dropped without being emitted.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.interaction.TouchEvent
import kotlinx.coroutines.flow.FlowCollector

class TapEventCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is TouchEvent.TapEvent)
            collector.emit(value)
    }
}
