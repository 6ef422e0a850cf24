/*
 * Provides helpers for measuring gaps between points and for joining two time-ordered lists of
 * curves. Where the newest point of the first list lies within the break distance of the oldest
 * point of the second, the two touching curves merge into one. Empty curves are removed before any
 * joining. The properties at the end read the first and last points and count entries across all
 * curves.
 */
package com.meldalio.logbook.common.graph.linedata

import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.Point
import kotlin.math.abs

/**
 * The check is symmetric and inclusive. A gap exactly equal to distanceInX counts as too far.
 */
fun areEntriesTooFarAway(
    previousX: Coordinate,
    currentX: Coordinate,
    distanceInX: Coordinate
): Boolean =
    abs(previousX.value - currentX.value) >= distanceInX.value

fun cgmCurveCombine(
    first: List<List<Point>>,
    second: List<List<Point>>,
) = combine(first, second, CGM_CURVE_BREAK_LIMIT_X)

/**
 * The first list must hold the older points. Empty curves are dropped from both lists, so if
 * either list ends up empty, the other list is returned without its empty curves.
 */
fun combine(first: List<List<Point>>, second: List<List<Point>>, maxDistanceBetweenEntries: Coordinate): List<List<Point>> {
    val firstWithoutEmpty = first.filterNot { it.isEmpty() }
    val secondWithoutEmpty = second.filterNot { it.isEmpty() }

    return when {
        secondWithoutEmpty.isEmpty() -> firstWithoutEmpty
        firstWithoutEmpty.isEmpty() -> secondWithoutEmpty
        else -> combineNonEmptyCurves(firstWithoutEmpty, secondWithoutEmpty, maxDistanceBetweenEntries)
    }
}

private fun combineNonEmptyCurves(
    first: List<List<Point>>,
    second: List<List<Point>>,
    maxDistanceBetweenEntries: Coordinate,
): List<List<Point>> {
    // checkNotNull cannot fail here, because combine passes only non-empty lists of non-empty
    // curves.
    val newestOfFirstX = checkNotNull(first.newestEntry).xCoordinate
    val oldestOfSecondX = checkNotNull(second.oldestEntry).xCoordinate

    // Equal X values are allowed, so the newest point of the first list may share a timestamp with
    // the oldest point of the second.
    require(newestOfFirstX <= oldestOfSecondX) {
        "First curve needs to have older values than the second one " +
            "(newest of first: $newestOfFirstX, oldest of second: $oldestOfSecondX)"
    }

    return when {
        areEntriesTooFarAway(
            previousX = newestOfFirstX,
            currentX = oldestOfSecondX,
            distanceInX = maxDistanceBetweenEntries,
        ) -> listOf(first, second).flatten()
        else -> concatenatePartsAndMergeMiddle(first, second)
    }
}

/**
 * For example, [[a, b]] and [[c], [d]] become [[a, b, c], [d]] when c lies within the limit of b.
 */
private fun concatenatePartsAndMergeMiddle(
    first: List<List<Point>>,
    second: List<List<Point>>
): List<List<Point>> {
    // The last curve of the first list and the first curve of the second list become one
    val connectingCurve = listOf(first.last(), second.first()).flatten()
    return listOf(
        first.dropLast(1),
        listOf(connectingCurve),
        second.drop(1)
    ).flatten()
}

/**
 * This is also true for a list made only of empty curves, such as the [[]] that toPoints returns
 * for no entries.
 */
val List<List<Point>>.contentIsEmpty: Boolean
    get() = isEmpty() || flatten().isEmpty()

/**
 * Points are read by position, not by comparing X values, so this depends on the curves and their
 * points being in time order.
 */
val List<List<Point>>.newestEntry: Point?
    get() = lastOrNull()?.lastOrNull()

val List<List<Point>>.numberOfEntries: Int
    get() = flatten().size

val List<List<Point>>.oldestEntry: Point?
    get() = firstOrNull()?.firstOrNull()
