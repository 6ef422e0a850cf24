/*
 * Completes ACS key confirmation with the server's values, then releases the handshake and waits
 * until security is established.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.monitoring.log.Log

internal suspend fun ConfidencePairingFlow.finishAcsKeyConfirmation() {
    Log.d("ConfidencePairingFlow", "Finishing ACS key confirmation")
    // Both values are set by sendConfirmationCode and sendConfirmationRandomNumber, so those must
    // run first.
    dcdHandshake.finishKeyConfirmation(
        hdConfirmationCode.valueBigEndian,
        hdConfirmationRandomNumber.valueBigEndian,
    )
    dcdHandshake.destroy()
    confidenceController.waitForSecurityEstablishment()
}
