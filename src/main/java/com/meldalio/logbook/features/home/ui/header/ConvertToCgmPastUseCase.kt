/*
 * Builds the header state for the CGM value under the graph's indicator. A missing entry yields
 * "?" with a time derived from the indicator's x coordinate. A present entry yields the formatted
 * glucose value, its measurement time and a color taken from its glucose zone.
 */
package com.meldalio.logbook.features.home.ui.header

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseUserFormatter
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel
import com.meldalio.logbook.features.home.businesslogic.graph.marker.getStyle
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.logbook.features.home.ui.graph.markers.getColor
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.MsDateTimeUtils
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

class ConvertToCgmPastUseCase @Inject constructor(
    private val bloodGlucoseUserFormatter: BloodGlucoseUserFormatter,
    private val bloodGlucoseZoneDetector: BloodGlucoseZoneDetector,
    private val zonedDateTimeFormatter: ZonedDateTimeFormatter,
) {
    /**
     * A null entry means no CGM value lies under the indicator, so only the time can be shown.
     */
    operator fun invoke(
        xCoordinateOfIndicator: Float,
        cgmEntryOverIndicator: GraphViewModel.CgmEntryState?,
    ): HeaderViewModel.CgmPastState =
        if (cgmEntryOverIndicator == null) getCgmPastStateForUnknownValue(xCoordinateOfIndicator)
        else getCgmPastStateForValidValue(cgmEntryOverIndicator)

    private fun getCgmPastStateForUnknownValue(
        xCoordinateOfIndicator: Float
    ): HeaderViewModel.CgmPastState {
        // The x coordinate is read as epoch milliseconds and divided by 1000 to give seconds, so
        // 90_000f becomes 90 seconds. The offset comes from the current time, not from the
        // indicated instant.
        val time = MsDateTimeUtils.createZonedDateTime(
            xCoordinateOfIndicator.toLong() / 1000,
            CurrentTime.nowZonedDateTime.offset.totalSeconds
        )
        return HeaderViewModel.CgmPastState(
            value = "?",
            time = zonedDateTimeFormatter.formatCgmDateTime(time),
            colorRes = R.color.mytwilight
        )
    }

    private fun getCgmPastStateForValidValue(
        cgmEntry: GraphViewModel.CgmEntryState,
    ): HeaderViewModel.CgmPastState {
        // The measurement instant is moved into the clock's zone, so the displayed time follows
        // the device zone, not the zone stored with the entry.
        val zonedMeasurementTime =
            ZonedDateTime.ofInstant(cgmEntry.measurementTime.toInstant(), CurrentTime.clock.zone)
        return HeaderViewModel.CgmPastState(
            value = bloodGlucoseUserFormatter.formatCgmValue(cgmEntry.bloodGlucose),
            time = zonedDateTimeFormatter.formatCgmDateTime(zonedMeasurementTime),
            colorRes = bloodGlucoseZoneDetector.getGlucoseZone(cgmEntry.bloodGlucose)
                .getStyle()
                .getColor()
        )
    }
}
