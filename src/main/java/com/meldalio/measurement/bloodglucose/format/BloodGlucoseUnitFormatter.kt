/*
 * Declares the contract for turning a blood glucose concentration value into a single display
 * string.
 */
package com.meldalio.measurement.bloodglucose.format

import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration

/**
 * Formats [BloodGlucoseConcentration] objects to strings.
 */
interface BloodGlucoseUnitFormatter {

    fun format(
        unit: BloodGlucoseConcentration,
    ): String
}
