/*
 * Finds the curve entry nearest an x value, searching only the curve part whose span, widened by a
 * margin on each side, holds x.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph.scrolling

import com.meldalio.logbook.common.graph.multiline.GraphEntry
import com.meldalio.logbook.common.graph.multiline.MultiLine

private const val CHART_MISS_RATE = 30_000 // ms

/**
 * Takes the first non-empty matching part. For example, a part spanning 1,000,000 to 2,000,000
 * still matches x = 2,020,000, and no match gives an empty list.
 */
private fun <T : GraphEntry> MultiLine<T>.getPart(x: Float): List<T> {
    return parts
        .filter { it.isNotEmpty() }
        .filter { x >= it.first().x - CHART_MISS_RATE && x <= it.last().x + CHART_MISS_RATE }
        .getOrElse(0) { emptyList() }
}

fun <T : GraphEntry> MultiLine<T>.getClosestEntryTo(x: Float): T? {
    // Limit the search to the part that contains the x value
    val relevantPart = getPart(x)
    // An x outside every widened part yields null.
    return if (relevantPart.isEmpty()) null else getClosestEntry(relevantPart, x)
}

@Suppress("ComplexCondition")
private fun <T : GraphEntry> getClosestEntry(listOfEntries: List<T>, x: Float): T? =
    // TODO: Consider binary search if this is too slow (which depends on the dataset)
    listOfEntries.findLast { it.x <= x }
        .let { before ->
            listOfEntries.find { it.x >= x }
                .let { after ->
                    when {
                        before == null && after != null -> after
                        before != null && after == null -> before
                        before != null && after != null -> {
                            // Picks the nearer of the last entry at or before x and the first
                            // entry at or after it. Neighbours at 100 and 200 with x = 150 tie,
                            // because 50 < 50 is false, so 200 wins.
                            if (x - before.x < after.x - x) before else after
                        }
                        else -> null
                    }
                }
        }
