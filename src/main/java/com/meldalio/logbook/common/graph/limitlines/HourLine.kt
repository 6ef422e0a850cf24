/*
 * Holds one vertical hour line, with an optional text label.
 */
package com.meldalio.logbook.common.graph.limitlines

data class HourLine(
    val xPosition: Float,
    val label: String?,
)
