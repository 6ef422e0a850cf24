package com.meldalio.ui.components.graph.android

import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotFlow2Collector<T>(
    private val downstream: FlowCollector<T>,
    private val graphView: MeldaLioGraphView,
) : FlowCollector<T> {

    // Values pass only while the graph is scrollable on neither axis.
    override suspend fun emit(value: T) {
        // Settings are read on every emit, so a change in scrollability applies to the next value.
        val settings = graphView.settings
        if (!settings.scrollable.onXAxis && !settings.scrollable.onYAxis) downstream.emit(value)
    }
}
