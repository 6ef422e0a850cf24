/*
 * Wires the user-scoped merge of pump basal delivery history. The merge controller is built from
 * three pieces: a merge state storage keyed by BasalDeliveryId, the basal delivery data service,
 * and a logger. The data service is declared by binding the delegating implementation to the
 * PumpBasalDeliveryDataService interface. The state storage is backed by a secure storage entry.
 */
package com.meldalio.logbook.product.di.userscope.common

import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryProvider
import com.meldalio.historysync.basal.delivery.BasalDeliveryId
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.pump.basaldelivery.DefaultPumpBasalDeliveryMergeController
import com.meldalio.logbook.common.merge.pump.basaldelivery.DelegatingPumpBasalDeliveryDataService
import com.meldalio.logbook.common.merge.pump.basaldelivery.PumpBasalDeliveryDataService
import com.meldalio.logbook.common.merge.pump.basaldelivery.logger.DefaultPumpBasalDeliveryMergeLogger
import com.meldalio.logbook.common.merge.pump.basaldelivery.logger.PumpBasalDeliveryMergeLogger
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.SecureMergeStateStorage
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.securestorage.SecureStorageRepository
import java.util.UUID

interface PumpBasalDeliveryMergeModule {

    fun bindsBasalDeliveryDataService(basalDeliveryDataService: DelegatingPumpBasalDeliveryDataService): PumpBasalDeliveryDataService

    companion object {
        @UserScope
        fun providesBasalDeliveryMergeController(
            storage: MergeStateStorage<BasalDeliveryId>,
            pumpBasalDeliveryDataService: PumpBasalDeliveryDataService,
            logger: PumpBasalDeliveryMergeLogger,
        ): MergeController<BasalDeliveryHistoryProvider> {
            return DefaultPumpBasalDeliveryMergeController(
                storage,
                pumpBasalDeliveryDataService,
                logger,
            )
        }

        /**
         * Carries no scope annotation, unlike the controller and the state storage, so each call
         * returns a new DefaultPumpBasalDeliveryMergeLogger.
         */
        fun providesBasalDeliveryMergeLogger(): PumpBasalDeliveryMergeLogger {
            return DefaultPumpBasalDeliveryMergeLogger()
        }

        @UserScope
        fun providesBasalDeliveryMergeStateStorage(storageRepository: SecureStorageRepository): MergeStateStorage<BasalDeliveryId> {
            // The UUID is a constant, so every call asks the repository for the same entry. The
            // two function references convert each BasalDeliveryId to its stored value and rebuild
            // a BasalDeliveryId from that value when reading.
            return SecureMergeStateStorage(
                storageRepository.getOrCreate(UUID.fromString("81ae5c3c-7e36-4af5-bf8b-b850e75e20b4")),
                BasalDeliveryId::value,
                ::BasalDeliveryId,
            )
        }
    }
}
