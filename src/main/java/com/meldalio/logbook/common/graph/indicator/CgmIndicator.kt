/*
 * Holds an indicator's graph position, optional zone style, and line and dot flags.
 */
package com.meldalio.logbook.common.graph.indicator

import com.meldalio.logbook.common.graph.marker.ZoneStyle

data class CgmIndicator(val x: Float, val y: Float, val zoneStyle: ZoneStyle?, val hasLine: Boolean, val hasDot: Boolean)
