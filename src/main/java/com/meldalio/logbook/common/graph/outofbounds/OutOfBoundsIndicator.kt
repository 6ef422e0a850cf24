package com.meldalio.logbook.common.graph.outofbounds

/**
 * Stores the x and y coordinates of arrows indicating that there is / are value(s) outside the
 * currently visible range on the graph.
 */
data class OutOfBoundsIndicator(
    val x: Float,
    val y: Float
)
