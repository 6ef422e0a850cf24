/*
 * Holds separate step sizes for decreasing and for increasing an insulin amount.
 */
package com.meldalio.historysync.bolus

import com.meldalio.datatype.number.FixedPointNumber

data class InsulinStepSize(
    val decrementStepSize: FixedPointNumber,
    val incrementStepSize: FixedPointNumber,
)
