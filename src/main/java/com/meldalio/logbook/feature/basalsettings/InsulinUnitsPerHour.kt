/*
 * Derives the insulin amount for a duration from an hourly rate given in integer centis.
 */
package com.meldalio.logbook.feature.basalsettings

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.toIntCentis

data class InsulinUnitsPerHour(
    private val unitsPerHour: FixedPointNumber,
    private val durationInSeconds: Int
){
    /**
     * Example: 150 centis over 1800 seconds gives 150 × (1800 / 3600.0) = 75.0. The Double divisor
     * keeps 1800 / 3600 from truncating to 0.
     */
    val value: Double = unitsPerHour.toIntCentis().times(durationInSeconds / SECONDS_PER_HOUR.toDouble())

    companion object {
        private const val SECONDS_PER_HOUR = 3600
    }
}
