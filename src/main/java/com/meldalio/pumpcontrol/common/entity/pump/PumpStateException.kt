/*
 * Reports a pump state problem and carries the actual OperatingState, which the copy also keeps.
 */
package com.meldalio.pumpcontrol.common.entity.pump

class PumpStateException(
    val actualOperatingState: OperatingState,
    message: String,
    cause: Throwable? = null
) : PumpException(message, cause) {
    override fun createCopy() = PumpStateException(actualOperatingState, message!!, this)
}
