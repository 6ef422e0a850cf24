package com.meldalio.android.crypto

import com.meldalio.logbook.common.crypto.CryptographicException
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException

/**
 * Used to store one or more keys in secure environment.
 */
object CryptoUtils {
    const val KEY_STORE = "AndroidKeyStore"

    /**
     * creates the KeyStore with a safe environment to store and hide the keys
     *
     * @throws CryptographicException if KeyStore can't be initialized
     * @return the created KeyStore
     */
    @JvmStatic
    fun createKeyStore(): KeyStore =
        try {
            // load(null) must run before the Android key store can be used; it takes no input
            // stream or password.
            KeyStore.getInstance(KEY_STORE).apply { load(null) }
        } catch (e: KeyStoreException) {
            // Checked failures are rewrapped as CryptographicException, keeping the original
            // cause.
            throw CryptographicException("KeyStore initialisation failed", e)
        } catch (e: NoSuchAlgorithmException) {
            throw CryptographicException("Could not load the KeyStore", e)
        } catch (e: IOException) {
            throw CryptographicException("An io error occurred", e)
        }
}
