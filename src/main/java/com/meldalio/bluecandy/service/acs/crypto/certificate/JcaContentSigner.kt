/*
 * Adapts a JCA private key to Bouncy Castle's ContentSigner. Bytes written to the output stream
 * are buffered in memory, and getSignature signs them in one pass.
 */
package com.meldalio.bluecandy.service.acs.crypto.certificate

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.security.PrivateKey
import java.security.Signature
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.operator.ContentSigner
import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder

internal class JcaContentSigner(
    private val privateKey: PrivateKey,
    private val signatureAlgorithm: String,
) : ContentSigner {

    /**
     * Resolved once from the same algorithm name that getSignature passes to
     * Signature.getInstance, so the advertised identifier matches the produced signature.
     */
    private val algorithmIdentifier: AlgorithmIdentifier =
        DefaultSignatureAlgorithmIdentifierFinder().find(signatureAlgorithm)

    override fun getAlgorithmIdentifier(): AlgorithmIdentifier = algorithmIdentifier

    override fun getOutputStream(): OutputStream = byteStream

    /**
     * Never cleared, so each getSignature call covers every byte written since construction.
     */
    private val byteStream = ByteArrayOutputStream()

    /**
     * Signs everything written to [outputStream] with [privateKey] using [signatureAlgorithm].
     */
    override fun getSignature(): ByteArray {
        val signature = Signature.getInstance(signatureAlgorithm)
        signature.initSign(privateKey)
        signature.update(byteStream.toByteArray())

        return signature.sign()
    }
}
