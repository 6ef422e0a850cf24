/*
 * Fetches the KDF parameters for the ECDH key id into flow._keyExchangeKdf, which
 * DeriveExchangeKey later reads; a failed request throws.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.monitoring.log.Log

internal suspend fun ReceiveKdfData(flow: ConfidencePairingFlow) {
    Log.d("ConfidencePairingFlow", "Receiving KDF data")
    flow._keyExchangeKdf = flow.pairingHelper
        .keyExchangeKDF(
            flow.ecdhKey.keyId
        ).getOrThrow().keyExchangeKdf
}
