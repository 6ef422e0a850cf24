/*
 * One placed marker icon with its graph coordinates.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.marker

data class MarkerEntry(
    val xPosition: Float,
    val yPosition: Float,
    val iconType: MarkerIconType
)
