package com.meldalio.android.crypto.rsa

import com.meldalio.logbook.common.crypto.CryptographicException

import java.security.Key
import java.security.PrivateKey
import java.security.PublicKey

import javax.crypto.Cipher
import javax.inject.Inject

class RSACipher @Inject constructor() {

    @Throws(CryptographicException::class)
    fun encrypt(plaintext: ByteArray, publicKey: PublicKey): ByteArray =
            rsa(Cipher.ENCRYPT_MODE, plaintext, publicKey)

    @Throws(CryptographicException::class)
    fun decrypt(cipherText: ByteArray, privateKey: PrivateKey): ByteArray =
            rsa(Cipher.DECRYPT_MODE, cipherText, privateKey)

    /**
     * Every failure is wrapped in CryptographicException, including plaintext that is too long.
     * For example, a 2048-bit key has a 256-byte modulus, so at most 245 bytes fit.
     */
    private fun rsa(mode: Int, text: ByteArray, key: Key): ByteArray {
        return try {
            // A fresh Cipher is created on each call, so no cipher state is shared between calls.
            val rsa = Cipher.getInstance(CRYPTO_TRANSFORMATION)
            rsa.init(mode, key)
            val decrypted = rsa.doFinal(text)
            decrypted
        } catch (e: Exception) {
            throw CryptographicException(e)
        }
    }

    companion object {
        //ECB => simple substitution ciphers, equal blocks in the plaintext appear like equal blocks in the ciphertext
        //PKCS1 => v1.5 padding; the plaintext must be at least 11 bytes shorter than the key modulus
        private const val CRYPTO_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
    }

}
