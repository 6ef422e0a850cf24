/*
 * Turns log entries that carry blood glucose into a MultiLine of plain x/y points for the BGM
 * connected line. Entries are filtered, sorted by time and walked in pairs. When
 * areEntriesTooFarAway flags the gap between two neighbours' x positions against the 12-hour
 * width, a new part is opened, so the line is split at that point.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.bgmlines

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.hasBloodGlucose
import com.meldalio.logbook.features.home.businesslogic.graph.toWidthInX
import com.meldalio.logbook.features.home.businesslogic.graph.toX
import com.meldalio.logbook.features.home.businesslogic.graph.toY
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.MultiLine
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.areEntriesTooFarAway

import org.threeten.bp.Duration

private val MAXIMUM_DISTANCE_BETWEEN_BGM_ENTRIES = Duration.ofHours(12L)

fun List<LogEntry>.toMultiLine(): MultiLine<SimpleGraphEntry> {
    // Readings are compared in time order, as in toCurve.
    val bloodGlucoseList = filter { it.hasBloodGlucose }.sortedBy { it.dateTime }

    var currentList = 0

    // Starts with one empty part, so an empty input still returns a single empty part.
    val parts = mutableListOf(mutableListOf<SimpleGraphEntry>())

    bloodGlucoseList.forEachIndexed { index, entry ->
        if (index > 0) {
            val lastEntry = bloodGlucoseList[index - 1]

            val lastEntryXPosition = lastEntry.dateTime.toX()
            val newEntryXPosition = entry.dateTime.toX()

            val areTooFarAway = areEntriesTooFarAway(
                lastEntryXPosition,
                newEntryXPosition,
                MAXIMUM_DISTANCE_BETWEEN_BGM_ENTRIES.toWidthInX()
            )

            if (areTooFarAway) {
                // currentList moves in step with parts.add, so it always indexes the newest part.
                currentList++
                parts.add(mutableListOf())
            }
        }

        // Each entry goes into the newest part: readings at 08:00, 09:00 and 10:00 the next day
        // give parts of two and one points if the 25-hour gap is flagged.
        parts[currentList].add(entry.toGraphEntry())
    }

    return MultiLine(parts)
}

private fun LogEntry.toGraphEntry(): SimpleGraphEntry {
    // Called only on entries that passed the hasBloodGlucose filter in toMultiLine.
    return SimpleGraphEntry(dateTime.toX(), bloodGlucose!!.toY())
}

fun getEmptyBgmConnectedLine(): MultiLine<SimpleGraphEntry> {
    return emptyList<LogEntry>().toMultiLine()
}
