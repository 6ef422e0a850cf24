/*
 * Converts between a grams-per-unit setting and a ratio value. Both methods divide the scaled
 * gramsPerUnit by the passed value with half-even rounding, then wrap the Double result.
 */
package com.meldalio.android.boluscalculator.common.settings.core.converter

import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.entities.extensions.toScaledBigDecimal
import java.math.RoundingMode

class CarbInsulinRatioConverter {

    /**
     * The quotient keeps the scale of the scaled dividend. For example, 10 grams per unit divided
     * by 2 gives 5. A zero divisor throws ArithmeticException.
     */
    fun convertToGrams(
        insulinValue: SignedInsulinAmount,
        gramsPerUnit: Int,
    ): Carbs =
        gramsPerUnit.toScaledBigDecimal()
            .divide(insulinValue.value, RoundingMode.HALF_EVEN)
            .toDouble()
            .let { Carbs(it) }

    fun convertToInsulinUnits(
        carbs: Carbs,
        gramsPerUnit: Int,
    ): SignedInsulinAmount =
        gramsPerUnit.toScaledBigDecimal()
            .divide(carbs.value, RoundingMode.HALF_EVEN)
            .toDouble()
            .let { SignedInsulinAmount(it) }
}
