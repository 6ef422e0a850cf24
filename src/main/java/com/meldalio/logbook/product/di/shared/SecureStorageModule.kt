/*
 * Backs SecureStorageRepository with EncryptedSharedPreferenceSecureStorageRepository, built from
 * the Context on each call of the factory.
 */
package com.meldalio.logbook.product.di.shared

import android.content.Context
import com.meldalio.securestorage.EncryptedSharedPreferenceSecureStorageRepository
import com.meldalio.securestorage.SecureStorageRepository

class SecureStorageModule {

    fun providesSecureStorageRepository(context: Context): SecureStorageRepository {
        return EncryptedSharedPreferenceSecureStorageRepository(context)
    }
}
