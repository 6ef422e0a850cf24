/*
 * Encrypts and decrypts with RSA, PKCS#1 v1.5 padding, through one shared helper. On any failure
 * the helper records the security provider, the auto-time setting and the default locale in the
 * log, reports a non-fatal crash, and rethrows the error wrapped in CryptographicException.
 */
package com.meldalio.logbook.common.crypto

import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider
import com.meldalio.monitoring.log.Log

import java.security.Key
import java.util.Locale

import javax.crypto.Cipher

class RSACipher(
    private val autoTimeSettingsProvider: AutoTimeSettingsProvider,
) {
    companion object {
        private const val CRYPTO_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
    }

    private fun rsa(mode: Int, text: ByteArray, key: Key): ByteArray {
        // Stays empty in the log if Cipher.getInstance fails, because the name is read only after
        // that call succeeds.
        var provider = ""
        try {
            val cipher = Cipher.getInstance(CRYPTO_TRANSFORMATION)
            provider = cipher.provider.name
            cipher.init(mode, key)
            // With PKCS#1 padding the input can be at most the key size minus 11 bytes, for
            // example 245 bytes for a 2048-bit key.
            return cipher.doFinal(text)
        } catch (e: Exception) {
            Log.run {
                setValue("SecurityProvider", provider)
                setValue("AutoTime", autoTimeSettingsProvider.isEnabled())
                setValue("DefaultLocale", Locale.getDefault().toString())
                logNonFatalCrash(e)
            }
            throw CryptographicException(e)
        }
    }

    fun decrypt(cipherText: ByteArray, privateKey: java.security.PrivateKey): ByteArray {
        return rsa(Cipher.DECRYPT_MODE, cipherText, privateKey)
    }

    fun encrypt(plaintext: ByteArray, publicKey: java.security.PublicKey): ByteArray {
        return rsa(Cipher.ENCRYPT_MODE, plaintext, publicKey)
    }
}
