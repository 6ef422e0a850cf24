/*
 * Dagger bindings for basal delivery merging: a secure, persisted merge state store, a logger, and
 * the merge controller built from them. The storage is qualified by name so the controller
 * receives exactly this instance. Both the storage and the controller are singletons within their
 * component.
 */
package com.meldalio.logbook.common.merge.basaldelivery.objectgraph

import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryProvider
import com.meldalio.historysync.basal.delivery.BasalDeliveryId
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.basaldelivery.BasalDeliveryDataService
import com.meldalio.logbook.common.merge.basaldelivery.DefaultBasalDeliveryMergeController
import com.meldalio.logbook.common.merge.basaldelivery.logger.BasalDeliveryMergeLogger
import com.meldalio.logbook.common.merge.basaldelivery.logger.DefaultBasalDeliveryMergeLogger
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.SecureMergeStateStorage
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton

@Module
class BasalDeliveryMergeModule {

    @Provides
    @Named("SecureBasalDeliveryMergeStateStorage")
    @Singleton
    fun providesBasalDeliveryMergeStateStorage(
        storageRepository: SecureStorageRepository,
    ): MergeStateStorage<BasalDeliveryId> {
        // A fixed UUID means every call asks the repository for the same secure storage, so merge
        // state saved earlier is found again.
        val uuid = UUID.fromString("81ae5c3c-7e36-4af5-bf8b-b850e75e20b4")
        val secureStorage = storageRepository.getOrCreate(uuid)
        // Ids are stored as their string value and rebuilt by wrapping the string, so the two
        // converters must stay inverse of each other.
        return SecureMergeStateStorage(
            storage = secureStorage,
            idToString = { it.value },
            stringToId = { BasalDeliveryId(it) },
        )
    }

    /**
     * Unscoped, so each injection gets a new logger; this works because the logger holds no state.
     */
    @Provides
    fun providesBasalDeliveryMergeLogger(): BasalDeliveryMergeLogger {
        return DefaultBasalDeliveryMergeLogger()
    }

    @Provides
    @Singleton
    fun providesBasalDeliveryMergeController(
        @Named("SecureBasalDeliveryMergeStateStorage") storage: MergeStateStorage<BasalDeliveryId>,
        basalDeliveryDataService: BasalDeliveryDataService,
        logger: BasalDeliveryMergeLogger,
    ): MergeController<BasalDeliveryHistoryProvider> {
        return DefaultBasalDeliveryMergeController(
            mergeStateStorage = storage,
            basalDeliveryDataService = basalDeliveryDataService,
            logger = logger,
        )
    }
}
