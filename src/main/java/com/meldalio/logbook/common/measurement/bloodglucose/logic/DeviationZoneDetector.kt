/*
 * Classifies the spread of readings by comparing a deviation with 30% and 50% of their average.
 * The result is LOW, HIGH, IN_TARGET or NOT_SET. Holds no state.
 */
package com.meldalio.logbook.common.measurement.bloodglucose.logic

import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import javax.inject.Inject

class DeviationZoneDetector @Inject constructor() {

    private companion object {

        @Deprecated("pull")
        const val LOWER_BOUNDARY = 0.3

        @Deprecated("pull")
        const val HIGHER_BOUNDARY = 0.5
    }

    fun getZone(
        deviation: BloodGlucose?,
        average: BloodGlucose
    ): DeviationZone {
        // Gives NOT_SET when there is no deviation or the average is NaN, as an average over an
        // empty collection is.
        return if (deviation != null && !average.toMgDL().value.isNaN()) {
            // With an average of 10 mmol/L: a deviation of 4 gives LOW, 6 gives HIGH, and 2 gives
            // IN_TARGET.
            when {
                inRange(
                    deviation,
                    average * LOWER_BOUNDARY,
                    average * HIGHER_BOUNDARY
                ) -> DeviationZone.LOW

                inRange(
                    deviation,
                    average * HIGHER_BOUNDARY
                ) -> DeviationZone.HIGH

                else -> DeviationZone.IN_TARGET
            }
        } else {
            DeviationZone.NOT_SET
        }
    }

    /**
     * Works through mmol/L, so the result is in mmol/L whatever the input unit.
     */
    private operator fun BloodGlucose.times(multiplier: Double): BloodGlucose {
        return BloodGlucose.from(
            this.toMmolL().value * multiplier,
            BloodGlucoseConcentration.MMOL_L
        )
    }

    /**
     * The minimum is exclusive and the maximum inclusive. A null max leaves the range unbounded
     * above.
     */
    private fun inRange(
        deviation: BloodGlucose,
        min: BloodGlucose,
        max: BloodGlucose? = null
    ): Boolean {
        return if (max != null) {
            deviation > min && deviation <= max
        } else {
            deviation > min
        }
    }
}
