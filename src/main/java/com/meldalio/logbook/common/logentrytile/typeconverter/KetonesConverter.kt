/*
 * Formats a ketone reading, held as a GlucoseConcentration, into a tile with its value, its unit,
 * a verified badge and a zone from KetonesZoneDetector.
 */
package com.meldalio.logbook.common.logentrytile.typeconverter

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.toVerifiedBadge
import com.meldalio.logbook.common.measurement.glucose.logic.KetonesZoneDetector
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter

class KetonesConverter(
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val ketonesZoneDetector: KetonesZoneDetector,
) {

    fun toKetonesTileValue(
        ketones: GlucoseConcentration,
        isVerified: Boolean = false
    ): TileValue {
        // Fixed at mmol/L rather than read from a stored setting, so the value and the unit text
        // always use that unit.
        val displayUnit = GlucoseConcentrationUnit.MMOL_L
        return TileValue.Ketones(
            formattedValue = glucoseConcentrationFormatter.formatValueOnly(ketones, displayUnit),
            formattedUnit = glucoseConcentrationFormatter.formatUnit(displayUnit),
            badge = isVerified.toVerifiedBadge(),
            ketonesZone = ketonesZoneDetector.getZone(ketones)
        )
    }
}
