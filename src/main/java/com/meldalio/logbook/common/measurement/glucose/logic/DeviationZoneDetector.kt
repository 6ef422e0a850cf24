package com.meldalio.logbook.common.measurement.glucose.logic

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

/**
 * Deviation zone bounds, scaled from the average in mmol/L
 * In target = up to 0.3 * average
 * Low = above 0.3 * average up to 0.5 * average
 * High = above 0.5 * average
 */
class DeviationZoneDetector {

    fun getZone(deviation: GlucoseConcentration?, average: GlucoseConcentration): DeviationZone {
        return if (deviation == null || average.toMgDL().value.isNaN())
            DeviationZone.NOT_SET
        else
            when {
                // HIGH must be tested first, because anything above 0.5 × average also exceeds 0.3
                // × average. For example, an average of 10 mmol/L gives bounds of 3 and 5, so a
                // deviation of 4 is LOW.
                deviation > average * HIGHER_BOUNDARY -> DeviationZone.HIGH
                deviation > average * LOWER_BOUNDARY -> DeviationZone.LOW
                else -> DeviationZone.IN_TARGET
            }
    }

    private operator fun GlucoseConcentration.times(num: Double): GlucoseConcentration {
        return GlucoseConcentration.from(this.toMmolL().value * num, GlucoseConcentrationUnit.MMOL_L)
    }

    private companion object {
        const val HIGHER_BOUNDARY = 0.5
        const val LOWER_BOUNDARY = 0.3
    }
}
