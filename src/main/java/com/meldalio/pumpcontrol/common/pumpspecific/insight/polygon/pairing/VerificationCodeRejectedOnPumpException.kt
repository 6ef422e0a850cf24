/*
 * Pairing failure raised when the pump rejects the verification code; its coroutine copy keeps the
 * original as cause.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.pairing

class VerificationCodeRejectedOnPumpException(message: String, cause: Throwable? = null) : PolygonPairingException(message, cause) {

    override fun createCopy(): VerificationCodeRejectedOnPumpException {
        return VerificationCodeRejectedOnPumpException(message!!, this)
    }
}
