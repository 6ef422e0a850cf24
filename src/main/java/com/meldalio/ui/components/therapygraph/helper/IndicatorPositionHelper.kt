/*
 * Works out where indicator marks go along the x axis. getXCoordinatesWhichFulfillCriteria scans
 * graph points in order and returns the start and end x of each run of matching points.
 * getIndicatorPositions takes such ranges and places evenly spaced points at a fixed y inside each
 * range.
 */
package com.meldalio.ui.components.therapygraph.helper

import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.Point
import kotlin.math.floor

/**
 * Only a range strictly longer than the spacing gets indicators, so a range exactly one spacing
 * long gets none. Positions spread outward from the range center in whole steps, which always
 * gives an odd count. For example, start 0, end 10 and spacing 3 give center 5 and floor(5 / 3) =
 * 1, so the first position is 2, the count is 3, and the marks fall at 2, 5 and 8.
 */
internal fun getIndicatorPositions(
    coordinatePairs: List<Pair<Coordinate, Coordinate>>,
    distanceBetweenIndicators: Coordinate,
    indicatorY: Coordinate,
): List<Point> = coordinatePairs.flatMap { (start, end) ->
    if (end - start > distanceBetweenIndicators) {
        val center = (end + start) / 2.0
        val firstPosition = center - (distanceBetweenIndicators * floor((center - start).value / distanceBetweenIndicators.value))
        val indicatorCount = (floor((center - start).value / distanceBetweenIndicators.value) * 2 + 1).toInt()

        (0 until indicatorCount)
            .map { (firstPosition + ((distanceBetweenIndicators * it.toDouble()))) }
            .map { Point(yCoordinate = indicatorY, xCoordinate = it) }

    } else emptyList()
}

/**
 * Returns the start and end X coordinates of each run of consecutive points that fulfill the criteria. The end is the
 * last point of the run that fulfills the criteria, or the start itself if the run has only one point.
 */
internal fun getXCoordinatesWhichFulfillCriteria(points: List<List<Point>>, criteria: (point: Point) -> Boolean): List<Pair<Coordinate, Coordinate>> {
    // The nested lists are walked as one sequence, so a run of matches carries across section
    // boundaries. For example, matches at x 1, 2 and 3, a miss at 4, then a single match at 6 at
    // the end give (1, 3) and (6, 6).
    val positions = mutableListOf<Pair<Coordinate, Coordinate>>()

    var startingPoint: Point? = null
    var previousPoint: Point? = null

    points.forEach { sectionPoints ->
        sectionPoints.forEach { point ->
            when {
                startingPoint == null && criteria(point) -> {
                    startingPoint = point
                }

                // previousPoint still holds the last matching point here, because the current,
                // non-matching point is never stored.
                startingPoint != null && !criteria(point) -> {
                    positions.safeAdd(startingPoint, previousPoint)

                    startingPoint = null
                    previousPoint = null
                }

                startingPoint != null -> {
                    previousPoint = point
                }
            }
        }
    }

    // A run that lasts to the last point is never closed inside the loop, so it is added here.
    if (startingPoint != null) positions.safeAdd(startingPoint, previousPoint)

    return positions
}

private fun MutableList<Pair<Coordinate, Coordinate>>.safeAdd(startingPoint: Point?, previousPoint: Point?) {
    // Throws IllegalArgumentException when given null; both call sites check startingPoint first.
    requireNotNull(startingPoint) { "Check startingPoint before" }

    // A null previousPoint means the run had a single point, so the range starts and ends at the
    // same x.
    this.add(Pair(startingPoint.xCoordinate, previousPoint?.xCoordinate ?: startingPoint.xCoordinate))
}
