/*
 * Signs an upload payload by hashing it with sha256, prefixing the hash with the constant's bytes,
 * and encrypting that under the given key with a new random 16-byte IV; the result is the IV
 * followed by the ciphertext.
 */
package com.meldalio.logbook.common.rpc.download.payload

import com.meldalio.logbook.common.crypto.SecretKey
import com.meldalio.logbook.common.crypto.encrypt
import com.meldalio.logbook.common.crypto.generateRandomBytes
import com.meldalio.logbook.common.rpc.api.utils.sha256

class E2EEUploadSignatureBuilder {

    fun createSignature(
        payload: ByteArray,
        constant: String,
        aesKey: ByteArray
    ): ByteArray {
        // A fresh IV on each call means signing the same payload twice yields different bytes.
        val iv = generateRandomBytes(IV_BLOCK_LENGTH)
        val constantBytes = constant.toByteArray()
        val hash = payload.sha256()
        val plainTextPayload = constantBytes + hash
        val encryptedValue = plainTextPayload.encrypt(
            secretKey = SecretKey.fromKeyAndIv(
                key = aesKey,
                iv = iv
            )
        )
        // The IV is prepended so the receiver can decrypt the signature
        return iv + encryptedValue
    }

    companion object {
        private const val IV_BLOCK_LENGTH = 16
    }
}
