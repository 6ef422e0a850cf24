/*
 * Splits blood-glucose meter entries into separate polylines of graph points, starting a new line
 * wherever two entries are too far apart in time. Entries without a blood glucose value are
 * dropped. The remaining entries keep their list order, so callers must pass them in time order.
 */
package com.meldalio.logbook.common.graph.linedata

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.therapygraph.coordinate.asX
import com.meldalio.ui.components.therapygraph.coordinate.asY
import java.time.Duration

/**
 * Callers must only pass entries whose bloodGlucose is set; toPoints filters them first.
 */
private fun ReadonlyEntry.toPoint(): Point {
    return Point(
        dateTime.value.asX,
        bloodGlucose!!.value.asY
    )
}

fun List<ReadonlyEntry>.toPoints(
    maxDurationBetweenConnectedBgmEntries: Duration = MAXIMUM_DISTANCE_BETWEEN_BGM_ENTRIES,
): List<List<Point>> {
    // The filter makes the later !! in toPoint hold, since each remaining entry has a bloodGlucose
    // value.
    val entriesWithBloodGlucose = filter { it.bloodGlucose != null }
    // Starts with one empty line, so an empty or all-null input returns a single empty line rather
    // than no lines.
    val lines = mutableListOf<MutableList<Point>>(mutableListOf())
    var lineIndex = 0
    entriesWithBloodGlucose.forEachIndexed { index, entry ->
        if (index > 0) {
            // A new line starts whenever two consecutive entries are too far apart in time
            val previousEntry = entriesWithBloodGlucose[index - 1]
            // The check uses the absolute distance and is inclusive. With the 12-hour default,
            // entries at 08:00, 14:00 and 03:00 the next day give [[08:00, 14:00], [03:00]]. The
            // 19-hour gap breaks, and a gap of exactly 12 hours would break too.
            val tooFarAway = areEntriesTooFarAway(
                previousX = previousEntry.dateTime.value.asX,
                currentX = entry.dateTime.value.asX,
                distanceInX = maxDurationBetweenConnectedBgmEntries.asX
            )
            if (tooFarAway) {
                lineIndex++
                lines.add(mutableListOf())
            }
        }
        lines[lineIndex].add(entry.toPoint())
    }
    return lines
}

/**
 * Only BGM therapy draws connected blood-glucose lines. For CGM the result is empty whatever the
 * entries are.
 */
fun getConnectedBgLineForTherapy(entries: List<ReadonlyEntry>, therapy: TherapyConfiguration): List<List<Point>> {
    return when (therapy) {
        TherapyConfiguration.BGM -> entries.toPoints()
        TherapyConfiguration.CGM -> emptyList()
    }
}

val MAXIMUM_DISTANCE_BETWEEN_BGM_ENTRIES: Duration = Duration.ofHours(12)
