/*
 * Dagger module that wires the bolus merge feature: it builds a singleton state storage from a
 * secure storage fetched by a fixed id, then passes that storage, with the insulin data service,
 * logger and tracker, to the default controller. Both providers are @Singleton, so every consumer
 * of the controller shares one storage instance.
 */
package com.meldalio.logbook.common.bolusmerge.objectgraph

import com.meldalio.logbook.common.bolusmerge.BolusMergeController
import com.meldalio.logbook.common.bolusmerge.BolusMergeLogger
import com.meldalio.logbook.common.bolusmerge.BolusMergeStateStorage
import com.meldalio.logbook.common.bolusmerge.BolusMergeTrack
import com.meldalio.logbook.common.bolusmerge.DefaultBolusMergeController
import com.meldalio.logbook.common.bolusmerge.InsulinDataService
import com.meldalio.logbook.common.bolusmerge.SecureBolusMergeStateStorage
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Singleton

@Module
class BolusMergeModule {
    @Provides
    @Singleton
    fun providesBolusMergeStateStorage(
        storageRepository: SecureStorageRepository
    ): BolusMergeStateStorage {
        // Fixed id of the secure storage holding the bolus merge state
        val secureStorageId = UUID.fromString("26587-63743-732873-78283-7867243")
        return SecureBolusMergeStateStorage(
            storageRepository.getOrCreate(secureStorageId)
        )
    }

    @Provides
    @Singleton
    fun providesBolusMergeController(
        storage: BolusMergeStateStorage,
        insulinDataService: InsulinDataService,
        logger: BolusMergeLogger,
        bolusMergeTrack: BolusMergeTrack
    ): BolusMergeController {
        // Arguments are passed in the controller's constructor order; storage here is the
        // singleton built by the provider above.
        return DefaultBolusMergeController(
            storage,
            insulinDataService,
            logger,
            bolusMergeTrack
        )
    }
}
