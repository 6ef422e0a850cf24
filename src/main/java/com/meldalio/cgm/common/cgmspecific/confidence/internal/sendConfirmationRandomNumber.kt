/*
 * Sends the handshake's client confirmation random number for the ECDH key. It requires a
 * successful key exchange response before keeping the server's random number for
 * finishAcsKeyConfirmation.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationRandomNumber
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyExchangeResponseCode
import com.meldalio.monitoring.log.Log

internal suspend fun ConfidencePairingFlow.sendConfirmationRandomNumber() {
    Log.d("ConfidencePairingFlow", "Sending confirmation random number")
    val response = pairingHelper.keyExchangeECDHConfirmationRandomNumber(
        ecdhKey.keyId,
        ConfirmationRandomNumber(
            dcdHandshake.acClientConfirmationRandomNumberBigEndian,
        )
    ).getOrThrow()
    // Destructures the pair built with to: the server random number comes first and the response
    // code second.
    val (confirmationRandomNumber, responseCode) = response.run {
        keyExchangeECDHConfirmationRandomNumberResponse.serverConfirmationRandomNumber to
                keyExchangeResponse.responseCode
    }

    // check throws IllegalStateException for any other response code, so the random number is
    // stored only after a successful exchange.
    check(responseCode == KeyExchangeResponseCode.KEY_EXCHANGE_SUCCESSFUL)

    _hdConfirmationRandomNumber = confirmationRandomNumber
}
