/*
 * Supplies the health data merge wiring. HealthDataMergeController acts as the MergeController for
 * HealthDataRecordProvider, and merge state is kept as strings in secure storage.
 */
package com.meldalio.logbook.product.di.userscope.common

import com.meldalio.logbook.common.healthdataprovider.HealthDataRecordProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.healthdataprovider.HealthDataMergeController
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.SecureMergeStateStorage
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.UUID

@Module
interface HealthDataProviderModule {

    @Binds
    fun providesHealthDataMergeController(
        mergeControllerImpl: HealthDataMergeController
    ): MergeController<HealthDataRecordProvider<*>>

    companion object {

        // This binding is unscoped, so each injection builds a new SecureMergeStateStorage, always
        // backed by storage obtained for the same fixed UUID. The two identity lambdas pass String
        // values through unchanged in both directions.
        @Provides
        fun providesHealthDataMergeStateStorage(
            storageRepository: SecureStorageRepository
        ): MergeStateStorage<String> {
            return SecureMergeStateStorage(
                storageRepository.getOrCreate(
                    UUID.fromString("d0f482a5-8249-4a43-b9ee-1d4008098d88")
                ),
                { it },
                { it }
            )
        }
    }
}
