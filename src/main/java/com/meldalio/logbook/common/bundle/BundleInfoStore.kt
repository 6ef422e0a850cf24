/*
 * Keeps one BundleInfo as JSON in BundleSecureStorage under a single key, decoding it on each read
 * and encoding or deleting it on each write. Building the store removes two legacy keys from the
 * plain SharedPreferences. clear() deletes the entry on the IO dispatcher, while the bundleInfo
 * property and isBundleActive() touch storage on the caller's thread.
 */
package com.meldalio.logbook.common.bundle

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.securestorage.getStringOrNull
import com.meldalio.securestorage.setString
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class BundleInfoStore(
    private val bundleSecureStorage: BundleSecureStorage,
    private val dispatcherProvider: DispatcherProvider,
    private val sharedPreferences: SharedPreferences,
) {
    init {
        sharedPreferences.edit {
            remove(OLD_APP_CONFIG_PREF_BUNDLE_INFO)
            remove(OLD_APP_CONFIG_PREF_BUNDLE_RESPONSE)
        }
    }

    suspend fun clear() {
        withContext(dispatcherProvider.io) {
            bundleSecureStorage.deleteKey(PREFERENCE_BUNDLE_INFO)
        }
    }

    internal var bundleInfo: BundleInfo?
        get() = bundleSecureStorage.getStringOrNull(PREFERENCE_BUNDLE_INFO)?.let {
            // The type argument is nullable, so a stored JSON literal null decodes to null instead
            // of throwing.
            json.decodeFromString<BundleInfo?>(it)
        }
        set(value) = sharedPreferences.edit {
            if (value != null) {
                bundleSecureStorage.setString(
                    key = PREFERENCE_BUNDLE_INFO,
                    value = json.encodeToString(value),
                )
            } else {
                bundleSecureStorage.deleteKey(PREFERENCE_BUNDLE_INFO)
            }
        }

    /**
     * True whenever any decodable entry is stored; no field of BundleInfo is checked.
     */
    fun isBundleActive(): Boolean = bundleInfo != null

    companion object {
        private const val PREFERENCE_BUNDLE_INFO = "PREF_BUNDLE_INFO"

        const val OLD_APP_CONFIG_PREF_BUNDLE_INFO = "PREF_BUNDLE_INFO"
        const val OLD_APP_CONFIG_PREF_BUNDLE_RESPONSE = "KEY_BUNDLE_RESPONSE"

        /**
         * ignoreUnknownKeys lets stored JSON with fields BundleInfo lacks still decode.
         */
        private val json = Json {
            ignoreUnknownKeys = true
        }
    }
}
