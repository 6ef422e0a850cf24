/*
 * Pairing exception for a rejected pairing verification; createCopy keeps this subtype and chains
 * the original as cause.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing

class PairingVerificationRejectedException(
    message: String,
    cause: Throwable? = null
) : AccuChekInsightPairingException(
    message = message,
    cause = cause,
) {
    override fun createCopy(): PairingVerificationRejectedException {
        return PairingVerificationRejectedException(
            message = message!!,
            cause = this,
        )
    }
}
