/*
 * Sends the DCD handshake's nonce fixed value to the device under the AES key id, so the handshake
 * must already exist.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.acs.controlpoint.key.NonceFixedValue
import com.meldalio.monitoring.log.Log

internal suspend fun SendClientNonce(flow: ConfidencePairingFlow) {
    Log.d("ConfidencePairingFlow", "Sending client nonce")
    // getOrThrow rethrows a failed request.
    flow.pairingHelper.setACClientNonceFixed(
        flow.aesKey.keyId,
        NonceFixedValue.fromCryptoNonceFixedValue(flow.dcdHandshake.dcdNonceFixedValue.value)
    ).getOrThrow()
}
