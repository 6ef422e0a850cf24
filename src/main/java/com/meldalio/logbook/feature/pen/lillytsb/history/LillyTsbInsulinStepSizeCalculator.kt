/*
 * Decides how far a dose amount may be stepped down or up, in steps of 1.00 units (100 centis).
 * Above the 1.00 minimum both steps are 1.00. At or below it the decrement is zero, so stepping
 * never goes under the minimum.
 */
package com.meldalio.logbook.feature.pen.lillytsb.history

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.historysync.bolus.InsulinStepSize

class LillyTsbInsulinStepSizeCalculator {
    private companion object {
        private val TSB_STEP_AMOUNT = FixedPointNumber.ofCentis(100u)
        private val ZERO_AMOUNT = FixedPointNumber.ofCentis(0u)
        private val MIN_INSULIN_AMOUNT = FixedPointNumber.ofCentis(100u)
    }

    fun calculate(injectedAmount: FixedPointNumber): InsulinStepSize {
        // For example, 1.00 gives steps (0, 1.00) and 2.50 gives steps (1.00, 1.00).
        return if (injectedAmount <= MIN_INSULIN_AMOUNT) {
            InsulinStepSize(
                decrementStepSize = ZERO_AMOUNT,
                incrementStepSize = TSB_STEP_AMOUNT,
            )
        } else {
            InsulinStepSize(
                decrementStepSize = TSB_STEP_AMOUNT,
                incrementStepSize = TSB_STEP_AMOUNT,
            )
        }
    }
}
