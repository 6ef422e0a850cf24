/*
 * Derives the DCD handshake's exchange key from the received public key and the KDF parameters.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.monitoring.log.Log

internal fun DeriveExchangeKey(flow: ConfidencePairingFlow) {
    Log.d("ConfidencePairingFlow", "Deriving exchange key")
    // A null salt or info is passed as an empty array.
    flow.dcdHandshake.deriveExchangeKey(
        flow.hdPublicKey,
        flow.keyExchangeKdf.kdfSaltBigEndian ?: ubyteArrayOf(),
        flow.keyExchangeKdf.kdfInfoBigEndian ?: ubyteArrayOf()
    )
}
