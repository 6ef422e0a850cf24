/*
 * Converts CGM entries into curves of graph points. A curve ends when the time gap reaches seven
 * minutes or an entry's NaN or infinity status changes. NaN readings are never plotted, and
 * infinite readings are pinned to fixed high or low Y values. Unlike the BGM version, the entries
 * are sorted by time first.
 */
package com.meldalio.logbook.common.graph.linedata

import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.therapygraph.coordinate.asX
import com.meldalio.ui.components.therapygraph.coordinate.asY
import com.meldalio.ui.components.graph.api.entity.asY
import java.time.Duration

fun List<CgmEntry>.toPoints(): List<List<Point>> {
    val sortedEntries = sortedBy { it.dateTime }
    val curves = mutableListOf<MutableList<Point>>(mutableListOf())
    var curveIndex = 0
    // Readings at 10:00, 10:05 and 10:15 give [[10:00, 10:05], [10:15]]. The 5-minute gap stays
    // below the 7-minute limit, while the 10-minute gap reaches it.
    sortedEntries.forEachIndexed { index, cgmEntry ->
        if (index > 0) {
            val previousEntry = sortedEntries[index - 1]
            // Only start a new curve when the current one already holds points
            if (cgmEntry.shouldBreakCurve(previousEntry) && curves[curveIndex].isNotEmpty()) {
                curveIndex++
                curves.add(mutableListOf())
            }
        }
        // Only NaN values are skipped, which matches the require in toPoint. An empty input still
        // returns one empty curve.
        if (cgmEntry.value.isNaN.not()) {
            curves[curveIndex].add(cgmEntry.toPoint())
        }
    }
    return curves
}

/**
 * Any one of the three conditions is enough to break the curve. This keeps infinite values in
 * curves apart from finite ones.
 */
private fun CgmEntry.shouldBreakCurve(previousEntry: CgmEntry): Boolean =
    isEntryValidityChanging(previousEntry) ||
        areEntriesTooFarAway(
            previousX = previousEntry.dateTime.asX,
            currentX = dateTime.asX,
            distanceInX = CGM_CURVE_BREAK_LIMIT_X,
        ) ||
        areEntriesBecomingTooLowOrTooHigh(previousEntry)

val CGM_CURVE_BREAK_LIMIT: Duration = Duration.ofMinutes(7)

val CGM_CURVE_BREAK_LIMIT_X = CGM_CURVE_BREAK_LIMIT.asX

private fun CgmEntry.areEntriesBecomingTooLowOrTooHigh(previousEntry: CgmEntry): Boolean =
    value.isInfinite != previousEntry.value.isInfinite

private fun CgmEntry.isEntryValidityChanging(previousEntry: CgmEntry) =
    value.isNaN != previousEntry.value.isNaN

/**
 * Positive infinity maps to HIGH_VALUE_Y and negative infinity to LOW_VALUE_Y. Every other value
 * is plotted at its own Y.
 */
private fun CgmEntry.toPoint(): Point =
    require(value.isNaN.not()) { "GlucoseConcentration is NaN" }.let {
        when {
            value.isPositiveInfinity -> Point(
                dateTime.asX,
                HIGH_VALUE_Y
            )
            value.isNegativeInfinity -> Point(
                dateTime.asX,
                LOW_VALUE_Y
            )
            else -> Point(
                dateTime.asX,
                value.asY
            )
        }
    }

val HIGH_VALUE_Y = 700.asY
val LOW_VALUE_Y = (-50).asY
