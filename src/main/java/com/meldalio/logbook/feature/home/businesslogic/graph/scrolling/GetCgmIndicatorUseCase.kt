/*
 * Decides where the CGM indicator is drawn for a scroll position x, which is compared against
 * epoch milliseconds. Nothing is shown unless therapy is CGM and the curve has data. Near the
 * present, the newest reading gets a dot; otherwise the closest reading near x gets a line and a
 * dot, or a bare line at a fixed height appears.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph.scrolling

import com.meldalio.logbook.common.graph.curve.CGM_CURVE_BREAK_LIMIT_MILLIS
import com.meldalio.logbook.common.graph.curve.CgmGraphEntry
import com.meldalio.logbook.common.graph.indicator.CgmIndicator
import com.meldalio.logbook.common.graph.marker.getStyle
import com.meldalio.logbook.common.graph.multiline.MultiLine
import com.meldalio.logbook.common.graph.multiline.isEmpty
import com.meldalio.logbook.common.graph.multiline.newestEntry
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject

class GetCgmIndicatorUseCase @Inject constructor(
    private val bloodGlucoseZoneDetector: BloodGlucoseZoneDetector,
) {
    operator fun invoke(
        x: Float,
        multiLine: MultiLine<CgmGraphEntry>,
        therapy: TherapyConfiguration?,
    ): CgmIndicator? {
        val cgmEntryNearX: CgmGraphEntry? = multiLine.getClosestEntryTo(x)
        val newestCgmEntry: CgmGraphEntry? = multiLine.newestEntry

        // This is also true for any x ahead of now, and the clock is read on every call.
        val latestEntryIsClose =
            x >= CurrentTime.nowZonedDateTime.toInstant().toEpochMilli() - CGM_CURVE_BREAK_LIMIT_MILLIS

        // Order matters: the therapy and empty checks come first, and the near-now case beats the
        // reading found near x.
        return when {
            therapy != TherapyConfiguration.CGM -> null
            multiLine.isEmpty() -> null
            latestEntryIsClose && newestCgmEntry != null -> {
                newestCgmEntry.toIndicator(hasLine = false, hasDot = true)
            }
            cgmEntryNearX != null -> cgmEntryNearX.toIndicator(hasLine = true, hasDot = true)
            else -> CgmIndicator(
                x = x,
                y = INDICATOR_BOTTOM_MARGIN_Y,
                markerStyle = null,
                hasLine = true,
                hasDot = false,
            )
        }
    }

    /**
     * The marker style follows the glucose zone the detector assigns to this reading.
     */
    private fun CgmGraphEntry.toIndicator(
        hasLine: Boolean,
        hasDot: Boolean,
    ) = CgmIndicator(
        x = x,
        y = y,
        markerStyle = getStyle(bloodGlucoseZoneDetector.getGlucoseZone(bloodGlucose)),
        hasLine = hasLine,
        hasDot = hasDot
    )

    companion object {
        // Y used for the bare line when no reading sits near x.
        const val INDICATOR_BOTTOM_MARGIN_Y = 20f
    }
}
