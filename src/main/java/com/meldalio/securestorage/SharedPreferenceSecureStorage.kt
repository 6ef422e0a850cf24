package com.meldalio.securestorage

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.util.Base64

/**
 * Android implementation of [SecureStorage]
 * This class mainly relies on internal [encryptedSharedPreferences] which will be used to delegate
 * secured i/o operations.
 * When calls to [encryptedSharedPreferences] throw [SecurityException],
 * it will be wrapped and re-thrown as [StorageException] by these functions.
 */
class SharedPreferenceSecureStorage internal constructor(
    private val encryptedSharedPreferences: SharedPreferences,
) : SecureStorage {

    /**
     * @throws StorageException if storage does not exist or has been deleted already.
     *
     */
    override fun set(key: String, value: UByteArray) {
        ensureSharedPreferenceExists()
        // SharedPreferences holds no byte arrays, so values are stored as Base64 strings. NO_WRAP
        // keeps line breaks out, and get decodes with the same flag.
        val encodedValue: String = Base64.encodeToString(value.asByteArray(), Base64.NO_WRAP)
        // apply() writes asynchronously and reports no result, so a failed disk write does not
        // surface here.
        encryptedSharedPreferences.edit().putString(key, encodedValue).apply()
    }

    /**
     * @throws StorageException if storage could not be read or does not exist or has been deleted already.
     */
    override fun get(key: String): UByteArray? {
        ensureSharedPreferenceExists()
        val encodedValue: String? = try {
            encryptedSharedPreferences.getString(key, null)
        } catch (e: SecurityException) {
            throw StorageException("Could not get value", e)
        }
        return encodedValue?.let { Base64.decode(encodedValue, Base64.NO_WRAP).asUByteArray() }
    }

    /**
     * @throws StorageException if storage could not be checked or does not exist or has been deleted already.
     */
    override fun containsKey(key: String): Boolean =
        try {
            // ensureSharedPreferenceExists calls this method, so it runs without the marker check.
            encryptedSharedPreferences.contains(key)
        } catch (e: SecurityException) {
            throw StorageException("Could not check for key containment", e)
        }

    /**
     * @throws StorageException if key could not be deleted or storage does not exist or has been deleted already.
     */
    override fun deleteKey(key: String) {
        ensureSharedPreferenceExists()
        encryptedSharedPreferences.edit().remove(key).apply()
    }

    /**
     * @throws StorageException if encrypted shared preference is not deleted.
     */
    @SuppressLint("ApplySharedPref")
    override fun deleteImmediately() {
        // commit() reports failure synchronously so it can be thrown. Clearing also removes the
        // marker key, so guarded calls fail afterwards.
        val success = encryptedSharedPreferences.edit().clear().commit()

        if (!success) {
            throw StorageException("Could not clear storage")
        }
    }

    private fun ensureSharedPreferenceExists() {
        // This marker key is taken as proof that the storage was created. After deleteImmediately
        // clears it, every guarded call throws NOT_CREATED_MESSAGE.
        if (!containsKey("SHARED_PREFERENCE_CREATED_ON")) {
            throw StorageException(NOT_CREATED_MESSAGE)
        }
    }

    internal companion object {
        internal const val NOT_CREATED_MESSAGE: String =
            "Storage does not exist or has been deleted already."
    }
}
