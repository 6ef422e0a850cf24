/*
 * Builds the blood glucose tile value from an average concentration. The list overload averages
 * first and then delegates. The nullable overload covers three cases: null shows dashes for both
 * value and unit with the UNKNOWN zone; a NaN value shows a dash with the real unit and the
 * UNKNOWN zone; otherwise the value is formatted and its zone is detected.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.extensions.average
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone

class BloodGlucoseAverageConverter(
    private val glucoseConcentrationUserFormatter: GlucoseConcentrationUserFormatter,
    private val glucoseConcentrationZoneDetector: GlucoseConcentrationZoneDetector,
) {

    fun toBloodGlucoseTileValue(glucoseConcentrationValues: List<GlucoseConcentration>): TileValue {
        // average() returns a non-null concentration here, so the null branch is never reached
        // from this overload; a missing value can only show up as NaN.
        val averageGlucoseConcentration = glucoseConcentrationValues.average()
        return toBloodGlucoseTileValue(averageGlucoseConcentration)
    }

    fun toBloodGlucoseTileValue(averageGlucoseConcentration: GlucoseConcentration?): TileValue {
        return when (averageGlucoseConcentration) {
            null -> TileValue.BloodGlucose(
                formattedValue = "-",
                formattedUnit = "-",
                glucoseConcentrationZone = GlucoseConcentrationZone.UNKNOWN,
            )
            else -> {
                // NaN is tested on the mg/dL form so the check does not depend on the user's unit.
                // A NaN average skips the zone lookup and the formatting.
                val hasNoValue = averageGlucoseConcentration.toMgDL().value.isNaN()
                val zone = when (hasNoValue) {
                    true -> GlucoseConcentrationZone.UNKNOWN
                    false -> glucoseConcentrationZoneDetector.getGlucoseZone(averageGlucoseConcentration)
                }
                val value = when (hasNoValue) {
                    true -> "-"
                    else -> glucoseConcentrationUserFormatter.formatValueOnly(averageGlucoseConcentration)
                }

                // Unlike the null branch, the unit is still shown when only the value is missing.
                TileValue.BloodGlucose(
                    formattedValue = value,
                    formattedUnit = glucoseConcentrationUserFormatter.formatUnit(),
                    glucoseConcentrationZone = zone,
                )
            }
        }
    }
}
