/*
 * Reports an insulin amount outside configured limits, storing the amount and embedding it in the
 * message.
 */
package com.meldalio.pumpcontrol.common.entity.pump

import com.meldalio.datatype.number.FixedPointNumber

class InsulinAmountOutOfRangeException(
    val insulinAmount: FixedPointNumber,
    cause: Throwable? = null
) : PumpException("Insulin amount not within configured limits.\namount: $insulinAmount", cause) {
    /**
     * The copy rebuilds the same message from the stored amount and chains this exception as
     * cause.
     */
    override fun createCopy() = InsulinAmountOutOfRangeException(insulinAmount, this)
}
