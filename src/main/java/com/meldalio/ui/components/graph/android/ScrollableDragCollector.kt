package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.interaction.TouchEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollableDragCollector<T>(
    private val collector: FlowCollector<T>,
    private val view: MeldaLioGraphView
) : FlowCollector<T> {
    /**
     * Settings are read on every event, so a scroll change applies from the next drag.
     */
    override suspend fun emit(value: T) {
        // Throws on any value that is not a drag, so upstream must already be filtered to drags.
        value as TouchEvent.DragEvent
        // Forwards the drag only while the graph scrolls on at least one axis
        view.settings.let {
            if (it.scrollable.onXAxis || it.scrollable.onYAxis) {
                collector.emit(value)
            }
        }
    }
}
