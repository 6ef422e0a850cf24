/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding. Both public methods
 * delegate to aes, which builds a new Cipher on each call, so the class keeps no state between
 * calls.
 */
package com.meldalio.android.crypto.aes

import com.meldalio.logbook.common.crypto.CryptographicException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class AESCipher @Inject constructor() {

    fun encrypt(plaintext: ByteArray, aesKey: ByteArray, iv: ByteArray): ByteArray {
        return aes(Cipher.ENCRYPT_MODE, plaintext, aesKey, iv)
    }

    fun decrypt(cipherText: ByteArray, aesKey: ByteArray, iv: ByteArray): ByteArray {
        return aes(Cipher.DECRYPT_MODE, cipherText, aesKey, iv)
    }

    private fun aes(mode: Int, text: ByteArray, aesKey: ByteArray, iv: ByteArray): ByteArray {
        // Every failure is rethrown as CryptographicException: a key not 16, 24 or 32 bytes long,
        // an IV not 16 bytes long, or bad padding on decrypt.
        try {
            val spec = IvParameterSpec(iv)
            val key = SecretKeySpec(aesKey, CRYPTO_ALGORITHM_AES)

            val cipher = Cipher.getInstance(CRYPTO_TRANSFORMATION)
            cipher.init(mode, key, spec)

            // Padding always adds at least one byte, so a 20-byte plaintext encrypts to 32 bytes,
            // and so does a 16-byte one.
            return cipher.doFinal(text)
        } catch (e: Exception) {
            throw CryptographicException(e)
        }
    }

    companion object {
        private const val CRYPTO_TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val CRYPTO_ALGORITHM_AES = "AES"
    }
}
