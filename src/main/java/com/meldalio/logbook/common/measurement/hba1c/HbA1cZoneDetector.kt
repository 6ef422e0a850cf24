/*
 * Maps an HbA1c to a zone by converting it to mmol/mol and testing fixed inclusive ranges in
 * order.
 */
package com.meldalio.logbook.common.measurement.hba1c

class HbA1cZoneDetector {

    companion object {
        private const val ZONE_GREEN_MMOL_PER_MOL = 47.54115
        private const val ZONE_ORANGE_MMOL_PER_MOL = 58.47015
    }

    private val lowerRange: ClosedFloatingPointRange<Double>
        get() {
            return ZONE_GREEN_MMOL_PER_MOL.run { Double.NEGATIVE_INFINITY..this }
        }

    private val middleRange: ClosedFloatingPointRange<Double>
        get() {
            return ZONE_GREEN_MMOL_PER_MOL.run {
                this..ZONE_ORANGE_MMOL_PER_MOL
            }
        }

    fun getZone(hbA1C: HbA1c): HbA1cZone {
        val mmolPerMolValue = hbA1C.toMmolPerMol().value
        // A value exactly at the first boundary is LOW because lowerRange is tested first; a value
        // above the second boundary, or NaN, falls through to UPPER.
        return when (mmolPerMolValue) {
            in lowerRange -> HbA1cZone.LOW
            in middleRange -> HbA1cZone.MIDDLE
            else -> HbA1cZone.UPPER
        }
    }
}
