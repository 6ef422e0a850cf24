/*
 * Finds the curve point nearest a given x while scrolling the chart. getPart picks the first part
 * whose x span, widened by CHART_MISS_RATE on both sides, contains x. getClosestEntry then
 * compares the nearest points to the left and right of x in that part. If no part matches, the
 * result is null.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.curve

import com.meldalio.logbook.features.home.businesslogic.graph.multiline.GraphEntry
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.MultiLine

// margin in x around a part within which a position still belongs to that part
private const val CHART_MISS_RATE = 30_000

fun <T : GraphEntry> MultiLine<T>.getClosestEntryTo(x: Float): T? {
    val partList = getPart(x)

    return if (partList.isEmpty()) null else partList.getClosestEntry(x)
}

private fun <T : GraphEntry> List<T>.getClosestEntry(x: Float): T? {
    // Both searches rely on the part being ordered by ascending x.
    val leftClosestEntry = lastOrNull { it.x <= x }
    val rightClosestEntry = firstOrNull { it.x >= x }

    return when {
        leftClosestEntry != null && rightClosestEntry == null -> leftClosestEntry
        leftClosestEntry == null -> rightClosestEntry
        else -> {
            val rightDelta = (rightClosestEntry!!.x - x)
            // Ties go right: for x = 10 with neighbours at 8 and 12, the point at 12 is returned.
            if ((x - leftClosestEntry.x) < rightDelta) {
                leftClosestEntry
            } else {
                rightClosestEntry
            }
        }
    }
}

private fun <T : GraphEntry> MultiLine<T>.getPart(x: Float): List<T> {
    return parts.filter { part ->
        if (part.isEmpty()) {
            false
        } else {
            val firstEntryX = part.first().x
            val lastEntryX = part.last().x

            x >= (firstEntryX - CHART_MISS_RATE) && x <= (lastEntryX + CHART_MISS_RATE)
        }
    }.getOrElse(0) { emptyList() }
}
