/*
 * Checks an entered pen injection amount in two separate ways and returns a localized error
 * message, or null when the amount passes. The range check accepts amounts from zero to 500 units
 * inclusive. The step check requires the amount to be an exact multiple of the pen's fixed step
 * size. Callers decide which check to run and how to combine the results.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofMillis
import com.meldalio.logbook.common.pen.api.devicestore.FixedInsulinStepSizeTrait
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class PenInjectionAmountValidator(
    private val resourceProvider: ResourceProvider
) {
    companion object {
        internal val ZERO_INSULIN_AMOUNT: FixedPointNumber = FixedPointNumber.ofMillis(0)
        internal val MIN_INSULIN_AMOUNT: FixedPointNumber = ZERO_INSULIN_AMOUNT
        internal val MAX_INSULIN_AMOUNT: FixedPointNumber = FixedPointNumber.ofMillis(500000) // 500 units
    }

    /**
     * validate and return error message if applicable
     */
    fun validateAmountRange(insulinAmount: FixedPointNumber?): String? {
        // A null amount fails this check. Both bounds are inclusive, so 0 and 500 units pass. The
        // message arguments come out as whole numbers, for example 0 and 500.
        return if (insulinAmount != null && insulinAmount in MIN_INSULIN_AMOUNT..MAX_INSULIN_AMOUNT) {
            null
        } else resourceProvider.getString(
            R.string.enterValueThreshold,
            MIN_INSULIN_AMOUNT.toDouble().toInt(),
            MAX_INSULIN_AMOUNT.toDouble().toInt(),
        )
    }

    fun validateAmountStep(
        insulinAmount: FixedPointNumber,
        fixedInsulinStepSizeTrait: FixedInsulinStepSizeTrait,
    ): String? {
        // For example, 2.5 units with a step of 1 leaves a remainder of 0.5, which is not zero, so
        // the message shows the step as 1.0.
        return if (insulinAmount rem fixedInsulinStepSizeTrait.step != ZERO_INSULIN_AMOUNT) {
            resourceProvider.getString(
                R.string.enterValueIncrements,
                fixedInsulinStepSizeTrait.step.toFloat()
            )
        } else null
    }
}
