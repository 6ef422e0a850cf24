/*
 * Turns CGM readings into a MultiLine of graph entries and breaks the curve wherever two
 * consecutive readings are too far apart. The seven-minute break limit is converted to graph width
 * for that check. toCurve sorts the readings by time, then folds each one into the current last
 * line, opening a new line when the gap check says to break.
 */
package com.meldalio.logbook.common.graph.curve

import com.meldalio.logbook.common.graph.multiline.MultiLine
import com.meldalio.logbook.common.graph.multiline.areEntriesTooFarAway
import com.meldalio.logbook.common.graph.multiline.combine as combineLines
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.logbook.common.graph.toWidthInX
import com.meldalio.logbook.common.graph.toX
import org.threeten.bp.Duration

val CGM_CURVE_BREAK_LIMIT: Duration = Duration.ofMinutes(7)

val CGM_CURVE_BREAK_LIMIT_MILLIS = CGM_CURVE_BREAK_LIMIT.toMillis()

fun List<CgmEntry>.toCurve(): MultiLine<CgmGraphEntry> {
    val sortedEntries = sortedBy { it.dateTime } // must be sorted for [MultiLine] generation
    return sortedEntries
        .foldIndexed(
            initial = mutableListOf(mutableListOf<CgmGraphEntry>()), // starts with one empty line, otherwise [last] would break
        ) { index, lines, entry ->
            if (index > 0) {
                // Takes the neighbour from the sorted list, not the receiver, so the check always
                // compares readings that are next to each other in time.
                val previousEntry = sortedEntries[index - 1]
                val breakLine = areEntriesTooFarAway(
                    previousEntry.dateTime.toX(),
                    entry.dateTime.toX(),
                    CGM_CURVE_BREAK_LIMIT.toWidthInX(),
                )
                if (breakLine) {
                    // This entry and the ones after it go into the new line, so the curve is never
                    // drawn across the gap.
                    lines.add(mutableListOf())
                }
            }
            lines.last().add(entry.toGraphEntry())
            lines
        }
        .let { lines -> MultiLine(lines) }
}

internal fun CgmEntry.toGraphEntry() = CgmGraphEntry(value, dateTime)

/*
 * A list containing an empty line. Required as a fallback for empty states
 */
fun getEmptyCgmCurve() = MultiLine(listOf(listOf<CgmGraphEntry>()))

/**
 * Merges two CGM curves using the same break width as toCurve, so the joined curve breaks at the
 * same gaps.
 */
fun combine(
    first: MultiLine<CgmGraphEntry>,
    second: MultiLine<CgmGraphEntry>,
) = combineLines(first, second, CGM_CURVE_BREAK_LIMIT.toWidthInX())
