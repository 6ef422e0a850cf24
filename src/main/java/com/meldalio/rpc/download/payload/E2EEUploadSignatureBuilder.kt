/*
 * Signs a payload by AES-encrypting a text constant followed by the payload's sha256 digest, under
 * the caller's key and a fresh 16-byte IV from generateRandomBytes.
 */
package com.meldalio.rpc.download.payload

import com.meldalio.android.crypto.aes.AESCipher
import com.meldalio.core.crypto.generateRandomBytes
import com.meldalio.rpc.api.utils.sha256

class E2EEUploadSignatureBuilder(
    private val cipher: AESCipher
) {
    companion object {
        private const val IV_BLOCK_LENGTH = 16
    }

    fun createSignature(payload: ByteArray, constant: String, aesKey: ByteArray): ByteArray {
        val iv: ByteArray = generateRandomBytes(IV_BLOCK_LENGTH)
        val constantBytes: ByteArray = constant.toByteArray()
        val bytesHashed: ByteArray = payload.sha256()
        val constantAndHashedData = constantBytes + bytesHashed
        val encryptedData: ByteArray = cipher.encrypt(constantAndHashedData, aesKey, iv)
        // The result is 16 IV bytes followed by the ciphertext, so whoever checks it must split
        // off the first 16 bytes as the IV.
        return iv + encryptedData
    }
}
