/*
 * Describes one graph indicator: its point, optional zone style, and whether its line and dot
 * show.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.indicator

import com.meldalio.logbook.features.home.businesslogic.graph.marker.ZoneStyle

data class CgmIndicator(
    val x: Float,
    val y: Float,
    val zoneStyle: ZoneStyle?,
    val hasLine: Boolean,
    val hasDot: Boolean,
)
