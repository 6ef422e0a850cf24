/*
 * Marker box width and height and baseline offset, in graph units.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.marker

data class Dimensions(
    val boundingBoxWidth: Float,
    val boundingBoxHeight: Float,
    val distanceToBaseline: Float,
)
