/*
 * Wires the pen bolus merge pipeline into a Dagger graph. The controller provider combines a merge
 * state store keyed by HistoryEventId, the bolus data service, a pen-specific processor, a
 * build-type-dependent logger and a tracker. The storage, logger and track are picked by @Named
 * qualifiers, so these bindings stay apart from other bindings of the same types. Storage, track,
 * processor and controller are singletons within their component, while the unscoped logger is
 * built anew for each injection.
 */
package com.meldalio.logbook.common.merge.pen.safebolus.objectgraph

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.bolus.BolusHistoryProvider
import com.meldalio.logbook.common.io.StorageProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.core.BolusDataService
import com.meldalio.logbook.common.merge.core.controller.DefaultBolusMergeController
import com.meldalio.logbook.common.merge.core.logger.BolusMergeConsoleLogger
import com.meldalio.logbook.common.merge.core.logger.BolusMergeLogger
import com.meldalio.logbook.common.merge.core.logger.BolusMergeTrack
import com.meldalio.logbook.common.merge.core.logger.DefaultBolusMergeLogger
import com.meldalio.logbook.common.merge.core.logger.DummyBolusMergeLogger
import com.meldalio.logbook.common.merge.pen.safebolus.PenBolusMergeProcessor
import com.meldalio.logbook.common.merge.pen.safebolus.PenBolusMergeTrack
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.SecureMergeStateStorage
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton

@Module
internal class PenMergeModule {

    @Provides
    @Named("PenSafeBolusMergeLogger")
    fun providesBolusMergeLogger(
        storageProvider: StorageProvider,
        buildConfig: AppBuildConfig
    ): BolusMergeLogger {
        // DEBUG logs to the console with the pen prefix, and ALPHA uses DefaultBolusMergeLogger
        // backed by storageProvider. Every other build type, including any added later, falls to
        // the else branch.
        return when (buildConfig.buildType) {
            BuildType.DEBUG -> BolusMergeConsoleLogger(BolusMergeConsoleLogger.Companion.LoggerPrefix.PenSafeBolusMerge)
            BuildType.ALPHA -> DefaultBolusMergeLogger(storageProvider)
            else -> DummyBolusMergeLogger()
        }
    }

    @Provides
    @Named("SecurePenSafeBolusMergeStateStorage")
    @Singleton
    fun providesBolusMergeStateStorage(
        storageRepository: SecureStorageRepository
    ): MergeStateStorage<HistoryEventId> {
        // A constant id means every call asks the repository for the same storage; changing it
        // makes the repository look up a different storage.
        val storageId = UUID.fromString("bd3856bc-fe2a-4cc9-9ff7-bd2a4d2df87a")
        val sharedPreferences = storageRepository.getOrCreate(storageId)
        // The two lambdas turn a HistoryEventId into its value for storing and wrap a read value
        // back into an id. They must stay inverse, so that HistoryEventId(x).value == x, or stored
        // ids will not read back equal.
        return SecureMergeStateStorage(
            sharedPreferences,
            { it.value },
            { value -> HistoryEventId(value) },
        )
    }

    @Provides
    @Singleton
    @Named("PenDefaultBolusMergeTrack")
    fun providesBolusMergeTrack(): BolusMergeTrack {
        return PenBolusMergeTrack()
    }

    @Provides
    @Singleton
    @Named("PenDefaultBolusMergeController")
    fun providesPenBcMergeController(
        @Named("SecurePenSafeBolusMergeStateStorage") storage: MergeStateStorage<HistoryEventId>,
        bolusDataService: BolusDataService,
        penBolusMergeProcessor: PenBolusMergeProcessor,
        @Named("PenSafeBolusMergeLogger") logger: BolusMergeLogger,
        @Named("PenDefaultBolusMergeTrack") bolusMergeTrack: BolusMergeTrack
    ): MergeController<BolusHistoryProvider> {
        return DefaultBolusMergeController(
            storage,
            bolusDataService,
            penBolusMergeProcessor,
            logger,
            bolusMergeTrack,
        )
    }

    /**
     * The processor has no dependencies and is built directly; the singleton scope means the
     * controller gets the one shared instance.
     */
    @Provides
    @Singleton
    fun providesPenBcMergeProcessor(): PenBolusMergeProcessor {
        return PenBolusMergeProcessor()
    }

}
