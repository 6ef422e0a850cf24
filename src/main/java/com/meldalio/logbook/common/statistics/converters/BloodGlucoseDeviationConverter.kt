/*
 * Builds the blood glucose deviation tile value. The list overload computes a deviation only for a
 * non-empty list and always computes the average. The second overload formats the deviation, or
 * shows "-" for null, always with the formatter's unit. It then asks the zone detector for a zone
 * using both the deviation and the average.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationDeviationFormatter
import com.meldalio.logbook.common.measurement.glucose.logic.DeviationZoneDetector
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.extensions.average
import com.meldalio.measurement.glucose.extensions.deviation

class BloodGlucoseDeviationConverter(
    private val glucoseConcentrationDeviationFormatter: GlucoseConcentrationDeviationFormatter,
    private val deviationZoneDetector: DeviationZoneDetector,
) {
    fun toBloodGlucoseDeviationTileValue(bloodGlucoseList: List<GlucoseConcentration>): TileValue {
        // deviation() is skipped for an empty list; the resulting null is shown as "-" and is
        // passed on to the zone detector as null.
        val bloodGlucoseDeviation = if (bloodGlucoseList.isNotEmpty()) {
            bloodGlucoseList.deviation()
        } else {
            null
        }

        // The average is computed even for an empty list, because the second overload requires a
        // non-null average.
        val bloodGlucoseAverage = bloodGlucoseList.average()

        return toBloodGlucoseDeviationTileValue(
            bloodGlucoseDeviation = bloodGlucoseDeviation,
            bloodGlucoseAverage = bloodGlucoseAverage,
        )
    }

    fun toBloodGlucoseDeviationTileValue(
        bloodGlucoseDeviation: GlucoseConcentration?,
        bloodGlucoseAverage: GlucoseConcentration,
    ): TileValue {
        // Both branches show the deviation unit, so only the value turns into a dash.
        val (deviationValue, deviationUnit) = if (bloodGlucoseDeviation == null) {
            "-" to glucoseConcentrationDeviationFormatter.getDeviationUnit()
        } else {
            glucoseConcentrationDeviationFormatter.formatDeviationValue(bloodGlucoseDeviation) to glucoseConcentrationDeviationFormatter.getDeviationUnit()
        }

        return TileValue.BloodGlucoseDeviation(
            formattedValue = deviationValue,
            formattedUnit = deviationUnit,
            deviationZone = deviationZoneDetector.getZone(
                bloodGlucoseDeviation,
                bloodGlucoseAverage,
            )
        )
    }
}
