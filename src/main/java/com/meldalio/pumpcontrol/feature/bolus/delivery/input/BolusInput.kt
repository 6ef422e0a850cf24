package com.meldalio.pumpcontrol.feature.bolus.delivery.input

import com.meldalio.datatype.safety.SafeFixedPointNumber

/**
 * The numerical value of the bolus insulin amount.
 *
 * @param inputNumber the entered number.
 * @param inputString the string, as input, that represents `inputNumber`.
 */
data class BolusInput(
    val inputNumber: SafeFixedPointNumber,
    val inputString: String,
)
