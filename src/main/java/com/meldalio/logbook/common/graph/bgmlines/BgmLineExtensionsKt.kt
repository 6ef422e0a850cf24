/*
 * Turns log entries into a MultiLine of SimpleGraphEntry points for drawing blood glucose
 * readings. Entries without blood glucose are dropped and the rest are sorted by time. The sorted
 * list is then split into separate segments wherever two neighbours lie farther apart than a
 * maximum gap, which defaults to 12 hours.
 */
package com.meldalio.logbook.common.graph.bgmlines

import com.meldalio.logbook.common.graph.toWidthInX
import com.meldalio.logbook.common.graph.toX
import com.meldalio.logbook.common.graph.toY
import com.meldalio.logbook.common.graph.multiline.MultiLine
import com.meldalio.logbook.common.graph.multiline.areEntriesTooFarAway
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.hasBloodGlucose
import org.threeten.bp.Duration

/**
 * Passing an empty list produces a MultiLine holding a single empty segment, not zero segments.
 */
fun getEmptyBgmConnectedLine(): MultiLine<SimpleGraphEntry> =
    emptyList<LogEntry>().toMultiLine()

/**
 * Only called on entries that passed the hasBloodGlucose filter in toMultiLine.
 */
private fun LogEntry.toGraphEntry() = SimpleGraphEntry(
    x = toX(dateTime),
    y = toY(bloodGlucose!!),
)

private val MAXIMUM_DISTANCE_BETWEEN_BGM_ENTRIES = Duration.ofHours(12)

fun List<LogEntry>.toMultiLine(
    maxDurationBetweenConnectedBgmEntries: Duration = MAXIMUM_DISTANCE_BETWEEN_BGM_ENTRIES,
): MultiLine<SimpleGraphEntry> {
    // Gaps are measured between neighbours in time order.
    val sortedBgmEntries = filter { it.hasBloodGlucose }.sortedBy { it.dateTime }

    // Starts with one empty segment so the first entry always has a list to join.
    val lines = mutableListOf<MutableList<SimpleGraphEntry>>(mutableListOf())
    var currentIndex = 0
    // Example with the default 12 hours: readings at 08:00, 14:00 and 03:00 the next day give the
    // segments [08:00, 14:00] and [03:00], because the 13 hour gap breaks the line.
    sortedBgmEntries.forEachIndexed { index, bgmEntry ->
        // start new line if there is a gap between previous iteration
        if (index > 0 &&
            areEntriesTooFarAway(
                x1 = toX(sortedBgmEntries[index - 1].dateTime),
                x2 = toX(bgmEntry.dateTime),
                maximumDistanceBetweenEntries = maxDurationBetweenConnectedBgmEntries.toWidthInX(),
            )
        ) {
            // currentIndex always points at the last segment in lines.
            currentIndex += 1
            lines.add(mutableListOf())
        }
        lines[currentIndex].add(bgmEntry.toGraphEntry())
    }

    return MultiLine(lines)
}
