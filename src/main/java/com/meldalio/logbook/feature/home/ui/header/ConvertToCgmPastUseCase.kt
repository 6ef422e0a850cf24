/*
 * Builds the header's past-value state for whatever lies under the graph's indicator. invoke
 * chooses between two paths. When no CGM entry is under the indicator, it shows "?" with a time
 * taken from the indicator's x position. Otherwise it formats the entry's glucose value and
 * measurement time, and takes the text color from the style of the entry's glucose zone. Both
 * paths use the same date-time formatter, so the time text looks the same either way.
 */
package com.meldalio.logbook.feature.home.ui.header

import com.meldalio.logbook.common.graph.marker.style
import com.meldalio.logbook.common.graph.style.color
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter
import com.meldalio.logbook.common.measurement.glucose.logic.GlucoseConcentrationZoneDetector
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmEntryState
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.feature.home.ui.header.HeaderViewModel.CgmPastState
import com.meldalio.time.core.CurrentTime

import javax.inject.Inject

import java.time.Instant
import java.time.ZonedDateTime

internal class ConvertToCgmPastUseCase @Inject constructor(
    private val bloodGlucoseUserFormatter: GlucoseConcentrationUserFormatter,
    private val glucoseConcentrationZoneDetector: GlucoseConcentrationZoneDetector,
    private val zonedDateTimeFormatter: ZonedDateTimeFormatter,
) {
    operator fun invoke(
        xCoordinateOfIndicator: Float,
        cgmEntryOverIndicator: CgmEntryState?,
    ): CgmPastState {
        return when (cgmEntryOverIndicator) {
            // A null entry means no reading lies under the indicator, so only the indicator
            // position is known.
            null -> getCgmPastStateForUnknownValue(xCoordinateOfIndicator)
            else -> getCgmPastStateForValidValue(cgmEntryOverIndicator)
        }
    }

    /**
     * The milliseconds are divided by 1000 before conversion, so any sub-second part is dropped:
     * 90500 ms becomes 90 s. The zone used is the current fixed offset, not a region zone.
     */
    private fun getCgmPastStateForUnknownValue(xCoordinateOfIndicator: Float): CgmPastState {
        // The x coordinate is a timestamp in milliseconds
        val time = Instant.ofEpochSecond(xCoordinateOfIndicator.toLong().div(1000))
            .atZone(CurrentTime.nowZonedDateTime.offset)
        return CgmPastState(
            bloodGlucoseText = "?",
            timeText = zonedDateTimeFormatter.formatCgmDateTime(time),
            textColorRes = R.color.mytwilight,
        )
    }

    private fun getCgmPastStateForValidValue(cgmEntry: CgmEntryState): CgmPastState {
        // Uses the clock's region zone, so the time follows its daylight-saving rules, unlike the
        // unknown-value path.
        val time = ZonedDateTime.ofInstant(cgmEntry.measurementTime.toInstant(), CurrentTime.clock.zone)
        val text = bloodGlucoseUserFormatter.formatCgmValue(cgmEntry.glucoseConcentration)
        // The color resource comes from the graph style of the zone that the concentration falls
        // in.
        val color = cgmEntry
            .glucoseConcentration
            .let(glucoseConcentrationZoneDetector::getGlucoseZone)
            .style
            .color
        return CgmPastState(
            bloodGlucoseText = text,
            timeText = zonedDateTimeFormatter.formatCgmDateTime(time),
            textColorRes = color,
        )
    }
}
