/*
 * Holds one indicator position: x on the graph axis, fixed y.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.outofbounds

data class OutOfBoundsIndicator(
    val x: Float,
    val y: Float,
)
