/*
 * Returns the point nearest an x coordinate, searching only the first curve segment whose x span,
 * widened by thirty seconds each side, contains it.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph.scrolling

import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.therapygraph.coordinate.asX
import java.time.Duration

private val CHART_MISS_RATE = Duration.ofSeconds(30).asX

fun List<List<Point>>.getClosestPointTo(x: Coordinate): Point? {
    val part = getPart(x)
    if (part.isNotEmpty()) {
        return getClosestEntry(part, x) { it.xCoordinate }
    }
    return null
}

private fun List<List<Point>>.getPart(x: Coordinate): List<Point> {
    // Empty segments are skipped; when none match, the empty result makes the caller return null.
    return find { part ->
        part.isNotEmpty() && x >= part.first().xCoordinate - CHART_MISS_RATE && x <= part.last().xCoordinate + CHART_MISS_RATE
    } ?: emptyList()
}
