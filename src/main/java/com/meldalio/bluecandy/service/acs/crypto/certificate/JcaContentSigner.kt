package com.meldalio.bluecandy.service.acs.crypto.certificate

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.security.PrivateKey
import java.security.Signature
import m30.h_2
import r00.a_2
import zz.r0_2

internal class JcaContentSigner(
    private val privateKey: PrivateKey,
    private val signatureAlgorithm: String,
) {

    /**
     * Computed when the signer is built, so an algorithm name with no entry in the lookup fails
     * with IllegalArgumentException at construction, before any signing.
     */
    val algorithmIdentifier: a_2 = run {
        val oids = w10.a_2.a
        val normalizedAlgorithm = h_2.e(signatureAlgorithm)
        val oid =
            oids[normalizedAlgorithm] ?: throw IllegalArgumentException("Unknown signature type requested: $signatureAlgorithm")

        // Identifiers listed in this set are built from the OID alone; all others carry
        // parameters, falling back to r0_2.a when none are registered.
        if (w10.a_2.b.contains(oid)) {
            a_2(oid)
        } else {
            val ais = w10.a_2.c[normalizedAlgorithm]
            a_2(oid, ais ?: r0_2.a)
        }
    }

    val outputStream: OutputStream
        get() = byteStream

    private val byteStream = ByteArrayOutputStream()

    /**
     * Signs everything written to [outputStream] with [privateKey] using [signatureAlgorithm].
     */
    val signature: ByteArray
        get() {
            // Creates a fresh Signature on every read. The stream is never reset, so each read
            // signs all bytes written so far.
            val signature = Signature.getInstance(signatureAlgorithm)
            signature.initSign(privateKey)
            signature.update(byteStream.toByteArray())

            return signature.sign()
        }
}
