/*
 * Sends the handshake's client confirmation code for the ECDH key and keeps the server's
 * confirmation code for finishAcsKeyConfirmation.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationCode
import com.meldalio.monitoring.log.Log

internal suspend fun ConfidencePairingFlow.sendConfirmationCode() {
    Log.d("ConfidencePairingFlow", "Sending confirmation code")
    // getOrThrow rethrows a failed result, so the step stops before _hdConfirmationCode is set.
    val response = pairingHelper.keyExchangeECDHConfirmationCode(
        ecdhKey.keyId,
        ConfirmationCode(
            dcdHandshake.acClientConfirmationCodeBigEndian,
        )
    ).getOrThrow()

    _hdConfirmationCode = response.serverConfirmationCode
}
