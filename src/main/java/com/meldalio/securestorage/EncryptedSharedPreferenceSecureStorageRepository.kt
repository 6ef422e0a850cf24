/*
 * Keeps one EncryptedSharedPreferences file per UUID, named secure_storage_ followed by the UUID,
 * with keys encrypted by AES256_SIV and values by AES256_GCM under the master key from MasterKeys.
 * Each public method reopens the file through open and uses the created-on marker to decide
 * whether the storage exists: create writes the marker, get requires it, and getOrCreate picks
 * between them. Failures while opening surface as StorageException.
 */
package com.meldalio.securestorage

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Date
import java.util.UUID

/**
 * [SecureStorageRepository] keeping one encrypted shared preferences file per identifier. A storage
 * exists while its file holds the SHARED_PREFERENCE_CREATED_ON marker that [create] writes.
 */
class EncryptedSharedPreferenceSecureStorageRepository(
    private val context: Context,
) : SecureStorageRepository {

    /**
     * When the storage exists, the file is opened twice: once in exists and once in get.
     */
    override fun getOrCreate(identifier: UUID): SecureStorage =
        if (exists(identifier)) get(identifier) else create(identifier)

    @SuppressLint("ApplySharedPref")
    override fun create(identifier: UUID): SecureStorage {
        val sharedPreferences = open(identifier)
        if (sharedPreferences.contains(CREATED_ON_KEY)) {
            throw StorageException("Storage already exists.")
        }
        // Uses commit rather than apply so a failed write is reported here; the storage is
        // returned only once the marker has been written.
        if (!sharedPreferences.edit().putString(CREATED_ON_KEY, Date().toString()).commit()) {
            throw StorageException("Could not create storage")
        }
        return SharedPreferenceSecureStorage(sharedPreferences)
    }

    override fun get(identifier: UUID): SecureStorage {
        val sharedPreferences = open(identifier)
        if (!sharedPreferences.contains(CREATED_ON_KEY)) {
            throw StorageException(SharedPreferenceSecureStorage.NOT_CREATED_MESSAGE)
        }
        return SharedPreferenceSecureStorage(sharedPreferences)
    }

    /**
     * The get call runs first, so a missing storage throws before anything is touched; entries are
     * cleared before the file itself is removed.
     */
    override fun delete(identifier: UUID) {
        get(identifier).deleteImmediately()
        context.deleteSharedPreferences(fileName(identifier))
    }

    private fun exists(identifier: UUID): Boolean = open(identifier).contains(CREATED_ON_KEY)

    private fun open(identifier: UUID): SharedPreferences = catchGeneralSecurityAndIOExceptions {
        EncryptedSharedPreferences.create(
            fileName(identifier),
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    private fun fileName(identifier: UUID) = "secure_storage_$identifier"

    private companion object {
        const val CREATED_ON_KEY = "SHARED_PREFERENCE_CREATED_ON"
    }
}

/**
 * Only GeneralSecurityException and IOException are wrapped; any other exception from the lambda
 * propagates unchanged.
 */
inline fun catchGeneralSecurityAndIOExceptions(lambda: () -> SharedPreferences): SharedPreferences =
    try {
        lambda()
    } catch (e: GeneralSecurityException) {
        throw StorageException("Could not create SharedPreferences", e)
    } catch (e: IOException) {
        throw StorageException("Could not create SharedPreferences", e)
    }
