/*
 * A vertical hour line's x position and optional time label.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.limitlines

data class HourLine(
    val xPosition: Float,
    val label: String?,
)
