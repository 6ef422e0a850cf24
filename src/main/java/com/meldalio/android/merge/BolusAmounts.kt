/*
 * Holds meal, correction and total bolus amounts; only the total is required.
 */
package com.meldalio.android.merge

import com.meldalio.datatype.number.FixedPointNumber

internal data class BolusAmounts(
    val mealBolus: FixedPointNumber?,
    val correctionBolus: FixedPointNumber?,
    val totalBolus: FixedPointNumber
)
