/*
 * Models a line as ordered parts separated by gaps and joins two such lines in x order. combine
 * keeps a gap between them when the x distance across the join exceeds the limit, otherwise it
 * fuses the touching parts. E.g. [[0,1],[5,6]] plus [[7,8]] with limit 2 gives [[0,1],[5,6,7,8]];
 * with limit 0.5 it gives three parts.
 */
package com.meldalio.logbook.common.graph.multiline
import kotlin.math.abs

data class MultiLine<T : GraphEntry>(val parts: List<List<T>>)

/**
 * Strictly greater: a distance equal to the limit still counts as connected.
 */
fun areEntriesTooFarAway(previousX: Float, currentX: Float, distanceInX: Float) =
    abs(previousX - currentX) > distanceInX

fun <T : GraphEntry> combine(
    first: MultiLine<T>,
    second: MultiLine<T>,
    maxDistanceBetweenEntries: Float
): MultiLine<T> = when {
    // Empty checks come first so that flatten().last() and first() below never run on an empty
    // line.
    second.isEmpty() -> first
    first.isEmpty()  -> second
    else             -> combineNonEmptyCurves(first, second, maxDistanceBetweenEntries)
}

private fun <T : GraphEntry> combineNonEmptyCurves(
    first: MultiLine<T>,
    second: MultiLine<T>,
    maxDistanceBetweenEntries: Float
): MultiLine<T> {
    val newestX = first.parts.flatten().last().x
    val oldestX = second.parts.flatten().first().x
    // Throws IllegalArgumentException when the lines overlap in x; equal x values at the join are
    // allowed.
    require(newestX <= oldestX) {
        "First curve needs to have older values than the second one"
    }

    val isCurveInterrupted = areEntriesTooFarAway(
        previousX = newestX,
        currentX = oldestX,
        maxDistanceBetweenEntries
    )
    val parts = if (isCurveInterrupted) {
        listOf(first.parts, second.parts).flatten()
    } else {
        first.concatenatePartsAndMergeMiddle(second)
    }
    return MultiLine(parts)
}

private fun <T : GraphEntry> MultiLine<T>.concatenatePartsAndMergeMiddle(other: MultiLine<T>): List<List<T>> {
    // The last part of this line and the first part of other become one part; all other parts keep
    // their order.
    val mergedMiddlePart = listOf(parts.last(), other.parts.first()).flatten()
    val firstPart = parts.dropLast(1)
    val lastPart = other.parts.drop(1)
    return listOf(firstPart, listOf(mergedMiddlePart), lastPart).flatten()
}

/**
 * True also when parts exist but all of them are empty lists.
 */
fun <T : GraphEntry> MultiLine<T>.isEmpty(): Boolean =
    parts.isEmpty() || parts.flatten().isEmpty()

/**
 * Null when the first part is empty, even if later parts hold entries.
 */
val <T : GraphEntry> MultiLine<T>.oldestEntry: T?
    get() = parts.firstOrNull()?.firstOrNull()

val <T : GraphEntry> MultiLine<T>.newestEntry: T?
    get() = parts.lastOrNull()?.lastOrNull()

val <T : GraphEntry> MultiLine<T>.numberOfEntries: Int
    get() = parts.flatten().size
