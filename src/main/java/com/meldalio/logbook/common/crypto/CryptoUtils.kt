/*
 * Opens and loads the Android Keystore. The checked exceptions that getInstance and load can throw
 * are wrapped in CryptographicException, each with a short message.
 */
package com.meldalio.logbook.common.crypto

import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException

object CryptoUtils {

    const val KEY_STORE = "AndroidKeyStore"

    @JvmStatic
    fun createKeyStore(): KeyStore {
        return try {
            KeyStore.getInstance(KEY_STORE).apply {
                // The Android Keystore takes no input stream, but it must be loaded before use, so
                // load is called with null.
                load(null)
            }
        } catch (e: KeyStoreException) {
            throw CryptographicException("KeyStore initialisation failed", e)
        } catch (e: NoSuchAlgorithmException) {
            throw CryptographicException("Could not load the KeyStore", e)
        } catch (e: IOException) {
            throw CryptographicException("An io error occurred", e)
        }
    }
}
