/*
 * Fans a GraphState flow out to a graph view, one coroutine per field, redrawing each part only
 * when that field changes.
 */
package com.meldalio.logbook.common.graph

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

fun Flow<GraphState>.refreshGraphView(
    graphView: MeldaLioGraph,
    coroutineScope: CoroutineScope
) {
    // Each launchIn starts its own collection of the source flow in the given scope, which also
    // owns cancellation.
    map { it.bloodGlucoseLimitLines }
        .distinctUntilChanged()
        .onEach { graphView.setBloodGlucoseLines(it) }
        .launchIn(coroutineScope)

    map { it.hourLines }
        .distinctUntilChanged()
        .onEach { graphView.setHourLines(it) }
        .launchIn(coroutineScope)

    map { it.graphData }
        .distinctUntilChanged()
        .onEach { graphView.set(it) }
        .launchIn(coroutineScope)
}
