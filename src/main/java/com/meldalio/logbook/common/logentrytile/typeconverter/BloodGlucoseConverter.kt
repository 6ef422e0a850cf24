/*
 * Turns a GlucoseConcentration into a blood-glucose tile: GlucoseConcentrationUserFormatter
 * supplies the value text and the unit text, and GlucoseConcentrationZoneDetector classifies the
 * reading into a zone carried with the tile.
 */
package com.meldalio.logbook.common.logentrytile.typeconverter

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.toVerifiedBadge
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector
import com.meldalio.measurement.glucose.GlucoseConcentration

class BloodGlucoseConverter(
    private val glucoseConcentrationUserFormatter: GlucoseConcentrationUserFormatter,
    private val glucoseConcentrationZoneDetector: GlucoseConcentrationZoneDetector,
) {
    /**
     * Unlike the other converters here, isVerified goes to the value formatter as well as to the
     * badge; formatUnit() takes no reading, so the unit text does not depend on the concentration.
     */
    fun toBloodGlucoseTileValue(
        glucoseConcentration: GlucoseConcentration,
        isVerified: Boolean = false
    ): TileValue = TileValue.BloodGlucose(
        formattedValue = glucoseConcentrationUserFormatter.formatValueOnly(glucoseConcentration, isVerified),
        formattedUnit = glucoseConcentrationUserFormatter.formatUnit(),
        badge = isVerified.toVerifiedBadge(),
        glucoseConcentrationZone = glucoseConcentrationZoneDetector.getGlucoseZone(glucoseConcentration)
    )
}
