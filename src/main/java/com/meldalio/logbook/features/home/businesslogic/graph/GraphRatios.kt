/*
 * Holds the x and y data-to-pixel scale factors as floats.
 */
package com.meldalio.logbook.features.home.businesslogic.graph

data class GraphRatios(
    val xToPixelRatio: Float,
    val yToPixelRatio: Float,
)
