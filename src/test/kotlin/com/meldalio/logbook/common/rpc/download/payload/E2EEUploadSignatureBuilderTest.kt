/*
 * Decrypts the output of E2EEUploadSignatureBuilder.createSignature to check its layout. The first
 * 16 bytes are the IV, and the remainder is AES-CBC with PKCS5 padding over the constant's bytes
 * followed by the SHA-256 of the payload. A second signature over the same input must differ.
 */
package com.meldalio.logbook.common.rpc.download.payload

import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class E2EEUploadSignatureBuilderTest {

    @Test
    fun `signature is the IV followed by the AES-CBC encrypted constant and payload SHA-256`() {
        // A 32-byte key, so the cipher runs as AES-256.
        val aesKey = ByteArray(32) { it.toByte() }
        val payload = "-----BEGIN PUBLIC KEY-----\nabc\n-----END PUBLIC KEY-----".toByteArray()
        val builder = E2EEUploadSignatureBuilder()

        val signature = builder.createSignature(payload, "constant", aesKey)

        // 16 bytes is the AES block size, so the IV takes exactly one block.
        val iv = signature.copyOfRange(0, 16)
        val plain = Cipher.getInstance("AES/CBC/PKCS5Padding").run {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(iv))
            doFinal(signature.copyOfRange(16, signature.size))
        }
        // The plaintext is 8 bytes of "constant" plus a 32-byte digest, 40 bytes in all. Padding
        // brings it to 48 bytes of ciphertext, so the signature is 64 bytes long.
        assertArrayEquals("constant".toByteArray() + MessageDigest.getInstance("SHA-256").digest(payload), plain)
        // A fresh IV per call: signing the same payload again gives another signature.
        assertFalse(signature.contentEquals(builder.createSignature(payload, "constant", aesKey)))
    }
}
