/*
 * Picks the indicator to draw for an x position on the CGM graph. It chooses the newest reading,
 * the reading closest to x, or a bare line near the bottom. The choice depends on the therapy, the
 * current time and the readings in the multi-line. The zone detector supplies each reading's zone
 * style.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.indicator

import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel
import com.meldalio.logbook.features.home.businesslogic.graph.curve.CgmGraphEntry
import com.meldalio.logbook.features.home.businesslogic.graph.curve.getClosestEntryTo
import com.meldalio.logbook.features.home.businesslogic.graph.marker.getStyle
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.MultiLine
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.getNewestEntry
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.isEmpty
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject

class GetCgmIndicatorUseCase @Inject constructor(
    private val bloodGlucoseZoneDetector: BloodGlucoseZoneDetector
) {
    operator fun invoke(
        x: Float,
        multiLine: MultiLine<CgmGraphEntry>,
        therapy: TherapyConfiguration,
    ): CgmIndicator? {
        val closestEntry = multiLine.getClosestEntryTo(x)
        val newestEntry = multiLine.getNewestEntry()
        // True when x lies within the line-break limit before now. In that window the indicator
        // snaps to the newest reading and draws no line.
        val inAfterLineBreak = x >= CurrentTime.nowZonedDateTime.toInstant().toEpochMilli() - GraphViewModel.CGM_LINE_BREAK_LIMIT_MILLIS

        return when {
            // Cases are tried in order, so non-CGM therapy or an empty multi-line returns null
            // even when entries were found.
            therapy != TherapyConfiguration.CGM || multiLine.isEmpty() -> null
            inAfterLineBreak && newestEntry != null -> newestEntry.toIndicator(hasLine = false, hasDot = true)
            // The fallback draws only a line, at the fixed y of INDICATOR_BOTTOM_MARGIN_Y, with no
            // dot and no zone style.
            closestEntry != null -> closestEntry.toIndicator(hasLine = true, hasDot = true)
            else -> CgmIndicator(x, INDICATOR_BOTTOM_MARGIN_Y, null, hasLine = true, hasDot = false)
        }
    }

    private fun CgmGraphEntry.toIndicator(hasLine: Boolean, hasDot: Boolean) = CgmIndicator(
        x = x,
        y = y,
        zoneStyle = bloodGlucoseZoneDetector.getGlucoseZone(bloodGlucose).getStyle(),
        hasLine = hasLine,
        hasDot = hasDot,
    )

    companion object {
        const val INDICATOR_BOTTOM_MARGIN_Y = 20f
    }
}
