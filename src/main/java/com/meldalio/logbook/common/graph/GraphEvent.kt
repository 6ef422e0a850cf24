/*
 * Defines the closed set of events a graph reacts to: a loaded configuration or a scroll to a new
 * center.
 */
package com.meldalio.logbook.common.graph

public sealed class GraphEvent {
    public data class GraphConfigLoaded(val graphConfig: GraphConfig) : GraphEvent()

    public data class Scrolled(
        val source: ScrollSource,
        val centerX: Float,
    ) : GraphEvent()
}
