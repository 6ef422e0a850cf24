/*
 * Provides the secure storage repository, backed by
 * EncryptedSharedPreferenceSecureStorageRepository and built from the graph's Context.
 */
package com.meldalio.logbook.product.di.dagger.modules.securestorage

import android.content.Context
import com.meldalio.securestorage.EncryptedSharedPreferenceSecureStorageRepository
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SecureStorageDaggerBindings {
    @Provides
    @Singleton
    fun providesSecureStorageRepository(context: Context): SecureStorageRepository =
        EncryptedSharedPreferenceSecureStorageRepository(context)
}
