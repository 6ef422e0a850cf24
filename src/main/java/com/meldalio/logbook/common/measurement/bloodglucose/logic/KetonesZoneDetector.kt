/*
 * Splits ketone readings into two zones by testing whether a range from zero to 0.6 mmol/L
 * contains them. Any reading the range does not contain is UPPER.
 */
package com.meldalio.logbook.common.measurement.bloodglucose.logic

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose

import javax.inject.Inject

class KetonesZoneDetector @Inject constructor() {

    fun getZone(ketones: BloodGlucose): KetonesZone {
        return when {
            lowerRange.contains(ketones) -> KetonesZone.LOWER
            else -> {
                KetonesZone.UPPER
            }
        }
    }

    /**
     * The getter builds a new range on each access. Ketones use the BloodGlucose type, and the
     * upper bound is given in mmol/L.
     */
    private val lowerRange
        get() =
            MeasurementRange(
                BloodGlucose.zero,
                BloodGlucose.fromMmolL(ZONE_GREEN_MMOL_PER_LITRE)
            )

    companion object {
        private const val ZONE_GREEN_MMOL_PER_LITRE = 0.6
    }
}
