/*
 * Dagger wiring for basal event merging, providing a singleton controller and the storage that
 * holds its merge state. The controller receives the storage through the
 * "SecureBasalEventMergeStateStorage" qualifier, so the @Named values on the provider and the
 * parameter must stay identical. The processor is built directly inside the controller factory
 * rather than injected. The logger is unscoped, so each injection point gets its own instance.
 */
package com.meldalio.logbook.common.merge.basalevent.objectgraph

import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.basal.event.BasalEventHistoryProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.basalevent.BasalEventDataService
import com.meldalio.logbook.common.merge.basalevent.DefaultBasalEventMergeController
import com.meldalio.logbook.common.merge.basalevent.DefaultBasalEventMergeProcessor
import com.meldalio.logbook.common.merge.basalevent.logger.BasalEventMergeLogger
import com.meldalio.logbook.common.merge.basalevent.logger.DefaultBasalEventMergeLogger
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.SecureMergeStateStorage
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton

@Module
class BasalEventMergeModule {

    /**
     * As a singleton, one controller and one processor instance exist per component.
     */
    @Singleton
    @Provides
    fun providesBasalEventMergeController(
        @Named("SecureBasalEventMergeStateStorage")
        storage: MergeStateStorage<HistoryEventId>,
        basalEventDataService: BasalEventDataService,
        logger: BasalEventMergeLogger,
    ): MergeController<BasalEventHistoryProvider> = DefaultBasalEventMergeController(
        storage,
        basalEventDataService,
        DefaultBasalEventMergeProcessor(),
        logger,
    )

    @Provides
    fun providesBasalEventMergeLogger(): BasalEventMergeLogger = DefaultBasalEventMergeLogger()

    @Named("SecureBasalEventMergeStateStorage")
    @Singleton
    @Provides
    fun providesBasalEventMergeStateStorage(
        storageRepository: SecureStorageRepository
    ): MergeStateStorage<HistoryEventId> {
        // The fixed UUID selects the secure storage instance, so changing it makes previously
        // stored merge state unreachable.
        val secureStorage = storageRepository.getOrCreate(
            UUID.fromString("8508c6e0-2b66-470a-8870-b635675d93fb")
        )
        // The two lambdas convert a HistoryEventId to its value and rebuild the id from that
        // value, letting the storage handle ids through their underlying value.
        return SecureMergeStateStorage<HistoryEventId>(
            secureStorage,
            { it.value },
            { HistoryEventId(it) }
        )
    }
}
