/*
 * Lets a drag event through only when the view's settings allow scrolling on neither axis. The
 * settings are read again for every event.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.interaction.TouchEvent
import kotlinx.coroutines.flow.FlowCollector

internal class UnscrollableDragCollector<T>(
    private val collector: FlowCollector<T>,
    private val view: MeldaLioGraphView
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This cast is unchecked, so any non-drag value throws ClassCastException. The upstream
        // must already carry only drag events.
        value as TouchEvent.DragEvent
        // Forwards the drag only while the graph scrolls on neither axis
        view.settings.let {
            if (!it.scrollable.onXAxis && !it.scrollable.onYAxis) {
                collector.emit(value)
            }
        }
    }
}
