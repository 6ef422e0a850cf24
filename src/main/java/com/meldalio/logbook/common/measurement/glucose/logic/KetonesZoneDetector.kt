/*
 * Sorts a ketone reading into one of two zones. It returns LOWER when the range from zero to 0.6
 * mmol/L contains the reading and UPPER for anything that range does not contain.
 */
package com.meldalio.logbook.common.measurement.glucose.logic

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

class KetonesZoneDetector {

    fun getZone(ketones: GlucoseConcentration): KetonesZone {
        return if (getLowerRange().contains(ketones)) {
            KetonesZone.LOWER
        } else {
            KetonesZone.UPPER
        }
    }

    /**
     * A new range is built on each call. Whether its two ends count as inside is decided by
     * MeasurementRange.contains.
     */
    private fun getLowerRange(): MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration> {
        return MeasurementRange(
            GlucoseConcentration.zero,
            GlucoseConcentration.fromMmolL(ZONE_GREEN_MMOL_PER_LITRE)
        )
    }

    companion object {
        private const val ZONE_GREEN_MMOL_PER_LITRE = 0.6
    }
}
