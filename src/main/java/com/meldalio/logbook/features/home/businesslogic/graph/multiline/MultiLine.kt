/*
 * Represents a line as a list of parts, each a list of entries, and joins two such lines in x
 * order. When the second line starts too far from where the first ends, combine keeps every part
 * separate; otherwise it merges the two touching parts into one.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.multiline

import kotlin.math.abs

data class MultiLine<T : GraphEntry>(val parts: List<List<T>>)

val <T : GraphEntry> MultiLine<T>.isEmpty: Boolean
    get() {
        // Also true when every part is empty, e.g. [[], []].
        return this.parts.isEmpty() || this.parts.flatten().isEmpty()
    }

val <T : GraphEntry> MultiLine<T>.numberOfEntries: Int
    get() = this.parts.flatten().size

/**
 * Null if there are no parts or the last part is empty, even when earlier parts hold entries.
 */
val <T : GraphEntry> MultiLine<T>.newestEntry: T?
    get() = this.parts.lastOrNull()?.lastOrNull()

val <T : GraphEntry> MultiLine<T>.oldestEntry: T?
    get() = this.parts.firstOrNull()?.firstOrNull()

/**
 * Strict comparison: a gap exactly equal to distanceInX, such as 2 to 5 with 3, is not too far.
 */
fun areEntriesTooFarAway(previousX: Float, currentX: Float, distanceInX: Float): Boolean {
    return abs(previousX - currentX) > distanceInX
}

fun <T : GraphEntry> combine(
    first: MultiLine<T>,
    second: MultiLine<T>,
    maxDistanceBetweenEntries: Float,
): MultiLine<T> {
    return when {
        second.isEmpty -> first
        first.isEmpty -> second
        else -> combineNonEmptyCurves(first, second, maxDistanceBetweenEntries)
    }
}

private fun <T : GraphEntry> combineNonEmptyCurves(
    first: MultiLine<T>,
    second: MultiLine<T>,
    maxDistanceBetweenEntries: Float,
): MultiLine<T> {
    val newestL1 = first.parts.flatten().last().x
    val oldestSecond = second.parts.flatten().first().x
    // Equal x values pass; the flattened lookups above skip empty parts, unlike newestEntry and
    // oldestEntry.
    require(newestL1 <= oldestSecond) {
        "First curve needs to have older values than the second one"
    }
    // E.g. end x=10, start x=15, max 3: too far, so the parts stay separate.
    val newParts: List<List<T>> = if (areEntriesTooFarAway(newestL1, oldestSecond, maxDistanceBetweenEntries)) {
        listOf(first.parts, second.parts).flatten()
    } else {
        concatenatePartsAndMergeMiddle(first, second)
    }
    return MultiLine(newParts)
}

/**
 * Takes two `MultiLine` and connect the last part
 * of the first one with the first part of the second one.
 *
 * @param first A `MultiLine` which must have its older values first
 * @param other A `MultiLine` which must have its older values first
 */
private fun <T : GraphEntry> concatenatePartsAndMergeMiddle(
    first: MultiLine<T>,
    other: MultiLine<T>,
): List<List<T>> {
    // E.g. [[a],[b]] and [[c],[d]] give [[a],[b,c],[d]].
    val middleConnection = listOf(first.parts.last(), other.parts.first()).flatten()
    val newFirstParts = first.parts.dropLast(1)
    val newSecondParts = other.parts.drop(1)
    return listOf(newFirstParts, listOf(middleConnection), newSecondParts).flatten()
}
