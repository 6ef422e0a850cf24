/*
 * Sends the handshake's client public key, in X.509 DER form, under the ECDH key id, then stores
 * the device's returned public key on the flow as P-256 coordinates.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.acs.controlpoint.key.PublicKey
import com.meldalio.bluecandy.service.acs.crypto.key.P256PublicKey
import com.meldalio.monitoring.log.Log

internal suspend fun ExchangeEcdhPublicKeys(flow: ConfidencePairingFlow) {
    Log.d("ConfidencePairingFlow", "Exchanging ECDH public keys")
    // getOrThrow rethrows any failure from the exchange request.
    val response = flow.pairingHelper.keyExchangeECDH(
        flow.ecdhKey.keyId,
        PublicKey.X509DER(flow.dcdHandshake.acClientPublicKeyX509Der)
    ).getOrThrow()
    // Only an uncompressed plain key is accepted; any other form throws IllegalStateException.
    val publicKey = response.serverPublicKey as? PublicKey.UncompressedPlain
        ?: throw IllegalStateException("Could not get hdPublicKey from KeyExchangeEcdhResponse")
    flow._hdPublicKey = P256PublicKey.Coordinates.fromCoordinates(
        publicKey.keyXBigEndian,
        publicKey.keyYBigEndian
    )
}
