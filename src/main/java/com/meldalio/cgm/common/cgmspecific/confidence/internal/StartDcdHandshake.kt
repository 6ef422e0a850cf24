/*
 * Starts the DCD handshake with the deferred DCD key pair, the signed certificate and the AES
 * key's nonce fixed value.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.acs.controlpoint.key.toCryptoNonceFixedValue
import com.meldalio.bluecandy.service.acs.crypto.certificate.DcdCertificate
import com.meldalio.bluecandy.service.acs.crypto.certificate.DcdCertificateInfo
import com.meldalio.monitoring.log.Log

internal suspend fun StartDcdHandshake(flow: ConfidencePairingFlow) {
    Log.d("ConfidencePairingFlow", "Starting DCD handshake")
    // Suspends until the deferred key material is available.
    val dcdKeys = flow.deferredKeyMaterial.await()

    // The certificate arrives Base64 encoded and is decoded to X.509 DER.
    val certificate = DcdCertificate.fromX509DerBase64(dcdKeys.dcdSignedCertificate.certificateDerBase64Encoded)
    val certificateInfo = DcdCertificateInfo.fromDcdCertificate(certificate.x509Der)
    // Logs whether the certificate is constrained, meaning it is not a wildcard certificate.
    Log.d("ConfidencePairingFlow", "...using constrained certificate: ${!certificateInfo.isWildcardCertificate()}")

    flow.dcdHandshake.start(
        dcdKeys.p256KeyPair,
        certificate.x509Der.toUByteArray(),
        flow.aesKey.nonceFixedValue.toCryptoNonceFixedValue()
    )
}
