package com.meldalio.ui.components.graph.api.entity

/**
 * Type of boundaries the line has when drawing it.
 */
enum class GraphIndicatorLineBoundaries {

    /**
     * Draw a line from the top of the viewport to the point.
     */
    TOP_TO_POINT,

    /**
     * Draw a line from the top of the viewport to the bottom.
     */
    TOP_TO_BOTTOM,
}
