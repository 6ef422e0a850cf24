/*
 * Wires the Dagger bindings for merging pump basal events into the logbook. The controller typed
 * for BasalEventHistoryProvider is built from four parts: a merge-state storage, a basal event
 * data service, a newly created processor and the logger. The state storage wraps one entry from
 * SecureStorageRepository, keyed by a fixed UUID. It turns each HistoryEventId into its string
 * value when writing and back into an id when reading. The logger interface is bound to its
 * default implementation.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.basal.event.BasalEventHistoryProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.pump.basalevent.DefaultPumpBasalEventMergeController
import com.meldalio.logbook.common.merge.pump.basalevent.DefaultPumpBasalEventMergeProcessor
import com.meldalio.logbook.common.merge.pump.basalevent.PumpBasalEventDataService
import com.meldalio.logbook.common.merge.pump.basalevent.logger.DefaultPumpBasalEventMergeLogger
import com.meldalio.logbook.common.merge.pump.basalevent.logger.PumpBasalEventMergeLogger
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.SecureMergeStateStorage
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.UUID

@Module
interface PumpBasalEventMergeModule {
    @Binds
    fun bindsBasalEventMergeLogger(logger: DefaultPumpBasalEventMergeLogger): PumpBasalEventMergeLogger

    companion object {
        private const val STORAGE_NAME = "SecureBasalEventMergeStateStorage"

        /**
         * This provider has no scope, so each injection builds a new controller. The processor is
         * not injected: a new DefaultPumpBasalEventMergeProcessor is created on every call.
         */
        @Provides
        fun providesBasalEventMergeController(
            storage: MergeStateStorage<HistoryEventId>,
            pumpBasalEventDataService: PumpBasalEventDataService,
            logger: PumpBasalEventMergeLogger,
        ): MergeController<BasalEventHistoryProvider> {
            val processor = DefaultPumpBasalEventMergeProcessor()
            return DefaultPumpBasalEventMergeController(
                storage,
                pumpBasalEventDataService,
                processor,
                logger,
            )
        }

        @Provides
        fun providesBasalEventMergeStateStorage(
            storageRepository: SecureStorageRepository,
        ): MergeStateStorage<HistoryEventId> {
            // This UUID picks which secure storage entry holds basal merge state. Changing it
            // makes getOrCreate use a different entry, so state written under the old key is no
            // longer read.
            val securedStorage = storageRepository.getOrCreate(UUID.fromString("8508c6e0-2b66-470a-8870-b635675d93fb"))
            // These two lambdas must stay inverses. An id is written as its value string and
            // rebuilt with HistoryEventId(value = it), so anything lost in either direction would
            // change the ids that merge state reports.
            val fromValueToEntity: (HistoryEventId) -> String = { it.value }
            val toValueFromEntity: (String) -> HistoryEventId = { HistoryEventId(value = it) }

            return SecureMergeStateStorage(
                securedStorage,
                fromValueToEntity,
                toValueFromEntity,
            )
        }
    }
}
