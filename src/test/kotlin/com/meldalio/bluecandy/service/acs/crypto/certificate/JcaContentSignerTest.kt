/*
 * Signs bytes written to JcaContentSigner's output stream with a fresh P-256 key and checks the
 * algorithm identifier OID. It then checks that the standard JCA verifier, given the public key,
 * accepts the signature for exactly those bytes.
 */
package com.meldalio.bluecandy.service.acs.crypto.certificate

import com.meldalio.bluecandy.service.acs.crypto.store.InMemoryP256KeyStore
import java.security.Signature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class JcaContentSignerTest {

    @Test
    fun signsTheWrittenBytesWithEcdsaSha256() {
        val keyPair = InMemoryP256KeyStore.generateKeyPair()
        val signer = JcaContentSigner(keyPair.private.key, "SHA256withECDSA")
        val content = "certification request info".encodeToByteArray()

        // The signature covers whatever was written to the stream before getSignature is called.
        signer.getOutputStream().write(content)
        val signature = signer.getSignature()

        // ecdsa-with-SHA256, as the DCD certificates carry it
        assertEquals("1.2.840.10045.4.3.2", signer.getAlgorithmIdentifier().algorithm.id)
        val verifier = Signature.getInstance("SHA256withECDSA")
        verifier.initVerify(keyPair.public.key)
        verifier.update(content)
        assertTrue(verifier.verify(signature))
    }
}
