/*
 * Holds everything the therapy graph draws. Every field defaults to empty, so omitted parts draw
 * nothing, and each inner point list is one separate run.
 */
package com.meldalio.logbook.common.graph

import com.meldalio.logbook.common.graph.marker.GroupedMarkers
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorData
import com.meldalio.ui.components.graph.api.entity.Point

data class TherapyGraphData(
    val cgmCurve: List<List<Point>> = emptyList(),
    val markers: List<GroupedMarkers> = emptyList(),
    val connectedBgLine: List<List<Point>> = emptyList(),
    val outOfBoundsIndicators: OutOfBoundsIndicatorData = OutOfBoundsIndicatorData(emptyList(), emptyList()),
)
