/*
 * Sets up the Dagger bindings for merging basal events. A singleton state store inside secure
 * storage saves HistoryEventId values as strings. A singleton MergeController for
 * BasalEventHistoryProvider is built from that store, the basal data service, a new default
 * processor and an injected logger. The named qualifier picks this store over any other
 * MergeStateStorage<HistoryEventId> binding, such as the bolus one.
 */
package com.meldalio.logbook.common.merge.pump.basalevent.objectgraph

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
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton

@Module
class PumpBasalEventMergeModule {
    @Provides
    @Singleton
    @Named("SecureBasalEventMergeStateStorage")
    fun providesBasalEventMergeStateStorage(storageRepository: SecureStorageRepository): MergeStateStorage<HistoryEventId> {
        // getOrCreate is always called with this fixed UUID, so every launch reopens the same
        // secure storage and merge progress persists. A different id would open separate storage
        // and lose the saved state.
        val storageId = UUID.fromString("8508c6e0-2b66-470a-8870-b635675d93fb")
        val secureStorage = storageRepository.getOrCreate(storageId)

        // The two lambdas turn an id into its string value and back. They must stay exact
        // inverses, or stored positions will not read back as the same HistoryEventId.
        return SecureMergeStateStorage(
            secureStorage,
            { historyEventId: HistoryEventId -> historyEventId.value },
            { secureValue: String -> HistoryEventId(secureValue) },
        )
    }

    /**
     * This binding has no scope, so every injection point receives its own new logger.
     */
    @Provides
    fun providesBasalEventMergeLogger(): PumpBasalEventMergeLogger {
        return DefaultPumpBasalEventMergeLogger()
    }

    @Provides
    @Singleton
    fun providesBasalEventMergeController(
        @Named("SecureBasalEventMergeStateStorage") storage: MergeStateStorage<HistoryEventId>,
        pumpBasalEventDataService: PumpBasalEventDataService,
        logger: PumpBasalEventMergeLogger,
    ): MergeController<BasalEventHistoryProvider> {
        val controller = DefaultPumpBasalEventMergeController(
            storage,
            pumpBasalEventDataService,
            DefaultPumpBasalEventMergeProcessor(),
            logger
        )
        return controller
    }
}
