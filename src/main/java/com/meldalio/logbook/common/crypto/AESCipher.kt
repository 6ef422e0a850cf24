/*
 * Both public methods route into one helper that builds a fresh Cipher per call, so instances keep
 * no state; decryption needs the same key and IV used to encrypt.
 */
package com.meldalio.logbook.common.crypto

import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * Helper class for AES/CBC encryption and decryption; any failure is wrapped in a [CryptographicException].
 */
class AESCipher @Inject constructor() {

    @Throws(CryptographicException::class)
    private fun aes(mode: Int, text: ByteArray, aesKey: ByteArray, iv: ByteArray): ByteArray {
        try {
            val ivSpec = IvParameterSpec(iv)
            val keySpec: Key = SecretKeySpec(aesKey, CRYPTO_ALGORITHM_AES)
            val cipher = Cipher.getInstance(CRYPTO_TRANSFORMATION)
            // The key must be 16, 24 or 32 bytes and the IV 16 bytes, else init throws and the
            // error is wrapped.
            cipher.init(mode, keySpec, ivSpec)
            return cipher.doFinal(text)
        } catch (e: Exception) {
            throw CryptographicException(e)
        }
    }

    @Throws(CryptographicException::class)
    fun decrypt(cipherText: ByteArray, aesKey: ByteArray, iv: ByteArray): ByteArray {
        return aes(Cipher.DECRYPT_MODE, cipherText, aesKey, iv)
    }

    @Throws(CryptographicException::class)
    fun encrypt(plaintext: ByteArray, aesKey: ByteArray, iv: ByteArray): ByteArray {
        return aes(Cipher.ENCRYPT_MODE, plaintext, aesKey, iv)
    }

    companion object {
        private const val CRYPTO_ALGORITHM_AES = "AES"
        /**
         * PKCS5 padding rounds output up to a full 16-byte block: 20 plaintext bytes give 32, and
         * 16 give 32.
         */
        private const val CRYPTO_TRANSFORMATION = "$CRYPTO_ALGORITHM_AES/CBC/PKCS5Padding"
    }
}
