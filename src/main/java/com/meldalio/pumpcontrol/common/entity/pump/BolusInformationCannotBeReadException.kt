/*
 * A PumpException for failures to read bolus information; its copy keeps the message and chains
 * the original as cause.
 */
package com.meldalio.pumpcontrol.common.entity.pump

class BolusInformationCannotBeReadException(
    message: String,
    cause: Throwable? = null
) : PumpException(message, cause) {
    override fun createCopy(): BolusInformationCannotBeReadException {
        return BolusInformationCannotBeReadException(message!!, this)
    }
}
