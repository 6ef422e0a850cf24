/*
 * Averages CGM glucose readings and builds the average-glucose tile with a formatted value, unit
 * and glucose zone. The list overload filters and converts readings, averages them, and hands the
 * result to the single-value overload. That overload decides the zone and text, and falls back to
 * placeholders when the average is not a number.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.extensions.average
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone

class CgmBloodGlucoseAverageConverter(
    private val glucoseConcentrationUserFormatter: GlucoseConcentrationUserFormatter,
    private val glucoseConcentrationZoneDetector: GlucoseConcentrationZoneDetector,
) {

    fun toBloodGlucoseTileValue(
        averageGlucoseConcentration: GlucoseConcentration,
    ): TileValue {
        // A NaN mg/dL value skips the zone detector entirely and yields UNKNOWN; the next check
        // shows "-" for the same case.
        val zone = if (averageGlucoseConcentration.toMgDL().value.isNaN()) {
            GlucoseConcentrationZone.UNKNOWN
        } else {
            glucoseConcentrationZoneDetector.getGlucoseZone(averageGlucoseConcentration)
        }
        val averageValue = if (averageGlucoseConcentration.toMgDL().value.isNaN()) {
            "-"
        } else {
            glucoseConcentrationUserFormatter.formatValueOnly(averageGlucoseConcentration)
        }
        return TileValue.BloodGlucoseAverage(
            formattedValue = averageValue,
            formattedUnit = glucoseConcentrationUserFormatter.formatUnit(),
            glucoseConcentrationZone = zone,
        )
    }

    /**
     * Readings whose glucoseConcentration is not SafeMeasurement.Valid are dropped. For each
     * remaining reading, channel1 is taken as mg/dL, averaged, and passed to the overload above.
     * The result type is inferred from that overload.
     */
    fun toBloodGlucoseTileValue(
        cgmMeasurementValues: List<CgmMeasurement>,
    ) = cgmMeasurementValues
        .map { it.glucoseConcentration }
        .mapNotNull { it as? SafeMeasurement.Valid }
        .map { it.safeValue.value.channel1.toFloat() }
        .map { GlucoseConcentration.fromMgDl(it) }
        .average()
        .let { toBloodGlucoseTileValue(averageGlucoseConcentration = it) }
}
