/*
 * Wires the pump basal delivery merge into a Dagger graph, following the pen module's pattern with
 * fewer parts. A secure state storage keyed by its own UUID, the basal delivery data service and a
 * logger are combined into one singleton DefaultPumpBasalDeliveryMergeController. Unlike the pen
 * setup, only the storage carries a name qualifier, and the logger does not depend on the build
 * type.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery.objectgraph

import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryProvider
import com.meldalio.historysync.basal.delivery.BasalDeliveryId
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.pump.basaldelivery.DefaultPumpBasalDeliveryMergeController
import com.meldalio.logbook.common.merge.pump.basaldelivery.PumpBasalDeliveryDataService
import com.meldalio.logbook.common.merge.pump.basaldelivery.logger.DefaultPumpBasalDeliveryMergeLogger
import com.meldalio.logbook.common.merge.pump.basaldelivery.logger.PumpBasalDeliveryMergeLogger
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.SecureMergeStateStorage
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton

@Module
class PumpBasalDeliveryMergeModule {

    /**
     * The fixed UUID differs from the pen store's key, so basal state lives in a separate store;
     * ids convert to and from their value strings.
     */
    @Provides
    @Named("SecureBasalDeliveryMergeStateStorage")
    @Singleton
    fun providesBasalDeliveryMergeStateStorage(
        storageRepository: SecureStorageRepository,
    ): MergeStateStorage<BasalDeliveryId> {
        val key = UUID.fromString("81ae5c3c-7e36-4af5-bf8b-b850e75e20b4")
        val storage = storageRepository.getOrCreate(key)
        return SecureMergeStateStorage(
            storage,
            idToString = { it.value },
            stringToId = { BasalDeliveryId(it) },
        )
    }

    /**
     * Unscoped, so each injection gets a fresh default logger, whatever the build type.
     */
    @Provides
    fun providesBasalDeliveryMergeLogger(): PumpBasalDeliveryMergeLogger = DefaultPumpBasalDeliveryMergeLogger()

    /**
     * The data service and logger are injected by type alone, so any single binding of those types
     * is used.
     */
    @Provides
    @Singleton
    fun providesBasalDeliveryMergeController(
        @Named("SecureBasalDeliveryMergeStateStorage")
        storage: MergeStateStorage<BasalDeliveryId>,
        pumpBasalDeliveryDataService: PumpBasalDeliveryDataService,
        logger: PumpBasalDeliveryMergeLogger,
    ): MergeController<BasalDeliveryHistoryProvider> = DefaultPumpBasalDeliveryMergeController(
        storage,
        pumpBasalDeliveryDataService,
        logger,
    )
}
