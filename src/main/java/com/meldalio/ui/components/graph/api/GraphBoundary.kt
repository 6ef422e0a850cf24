/*
 * Names the four edges of the graph space, as carried by EndOfGraphSpace events.
 */
package com.meldalio.ui.components.graph.api

enum class GraphBoundary {
    START,
    END,
    BOTTOM,
    TOP,
}
