/*
 * Produces an InsulinStepSize whose second value is a fixed 1 U step and whose first value depends
 * on the injected amount.
 */
package com.meldalio.logbook.feature.pen.virtual.history

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.historysync.bolus.InsulinStepSize

class VirtualRickyPenCapInsulinStepSizeCalculator {

    fun calculate(injectedAmount: FixedPointNumber): InsulinStepSize {
        // The comparison is inclusive: 1.00 U (100 centis) gives zero, while 1.01 U gives the 1 U
        // step.
        return InsulinStepSize(
            if (injectedAmount <= MIN_INSULIN_AMOUNT) ZERO_AMOUNT else RICKY_PEN_STEP_AMOUNT,
            RICKY_PEN_STEP_AMOUNT,
        )
    }

    private companion object {
        // 1 U step, expressed in centis
        val RICKY_PEN_STEP_AMOUNT = FixedPointNumber.ofCentis(100u)
        val ZERO_AMOUNT = FixedPointNumber.ofCentis(0u)
        val MIN_INSULIN_AMOUNT = FixedPointNumber.ofCentis(100u)
    }
}
