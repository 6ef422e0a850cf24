/*
 * Pairing exception holding the slot of an existing bolus advice giving remote; its message embeds
 * slot, and createCopy keeps slot and chains the original.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing

class BolusAdviceGivingRemoteAlreadyPresentException(
    val slot: Int,
    cause: Throwable? = null
) : AccuChekInsightPairingException(
    message = "A bolus advice giving remote is already present in slot $slot",
    cause = cause,
) {
    override fun createCopy(): BolusAdviceGivingRemoteAlreadyPresentException {
        return BolusAdviceGivingRemoteAlreadyPresentException(
            slot = slot,
            cause = this,
        )
    }
}
