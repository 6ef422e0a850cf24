/*
 * Derives the step sizes for adjusting a RalneNex history dose. The increment is always 1.00 (100
 * centis), and the decrement is either 1.00 or zero.
 */
package com.meldalio.logbook.feature.pen.ralnenex.history

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.historysync.bolus.InsulinStepSize

class RalneNexInsulinStepSizeCalculator {

    fun calculate(injectedAmount: FixedPointNumber) = InsulinStepSize(
        decrementStepSize = if (injectedAmount <= MIN_INSULIN_AMOUNT) {
            ZERO_AMOUNT
        } else {
            NOVO_PEN_STEP_AMOUNT
        },
        incrementStepSize = NOVO_PEN_STEP_AMOUNT,
    )

    private companion object {
        private val NOVO_PEN_STEP_AMOUNT = FixedPointNumber.ofCentis(100u)
        private val ZERO_AMOUNT = FixedPointNumber.ofCentis(0u)
        private val MIN_INSULIN_AMOUNT = FixedPointNumber.ofCentis(100u)
    }
}
