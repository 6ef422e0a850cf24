/*
 * Wires the pen injection merge pieces into a Dagger graph. The named qualifiers keep these
 * instances apart from other merge setups that bind the same types. The state storage, pen data
 * service, logger, track and bolus configuration all feed one DefaultPenInjectionMergeController,
 * whose processor is built here rather than injected. The candidate finder reuses the same pen
 * data service and configuration qualifiers, so both sides see one view of pen insulin data.
 * Dagger resolves the order of construction, so callers only ask for the named results.
 */
package com.meldalio.logbook.common.merge.pen.objectgraph

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.pen.PenInjectionHistoryProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.io.StorageProvider
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.merge.MergeCandidateFinder
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration
import com.meldalio.logbook.common.merge.core.InsulinDataService
import com.meldalio.logbook.common.merge.core.logger.DefaultInsulinMergeLogger
import com.meldalio.logbook.common.merge.core.logger.DummyInsulinMergeLogger
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeConsoleLogger
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeLogger
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeTrack
import com.meldalio.logbook.common.merge.pen.DefaultPenInjectionMergeController
import com.meldalio.logbook.common.merge.pen.PenBolusMergeConfiguration
import com.meldalio.logbook.common.merge.pen.PenIncompleteInjectionInformationProvider
import com.meldalio.logbook.common.merge.pen.PenInjectionMergeProcessor
import com.meldalio.logbook.common.merge.pen.PenInjectionMergeTrack
import com.meldalio.logbook.common.merge.pen.PenMergeCandidateFinder
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.SecureMergeStateStorage
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton

@Module
class PenMergeModule {

    /**
     * The UUID key is a fixed constant, so every build of the graph asks the repository for the
     * same store. The two lambdas turn a HistoryEventId into its value string and back, and must
     * stay inverse so ids read back match those written.
     */
    @Provides
    @Named("SecurePenInsulinMergeStateStorage")
    @Singleton
    fun providesBolusMergeStateStorage(
        storageRepository: SecureStorageRepository,
    ): MergeStateStorage<HistoryEventId> {
        val key = UUID.fromString("bd3856bc-fe2a-4cc9-9ff7-bd2a4d2df87a")
        val storage = storageRepository.getOrCreate(key)
        return SecureMergeStateStorage(
            storage,
            idToString = { it.value },
            stringToId = { HistoryEventId(it) },
        )
    }

    /**
     * Unscoped, so each injection gets a new logger picked by build type: DEBUG logs to the
     * console with the pen prefix, ALPHA uses the storage-backed logger, and any other build type
     * gets the dummy logger.
     */
    @Provides
    @Named("PenInsulinMergeLogger")
    fun providesPenInsulinMergeLogger(
        storageProvider: StorageProvider,
        buildConfig: AppBuildConfig,
    ): InsulinMergeLogger = when (buildConfig.buildType) {
        BuildType.DEBUG -> InsulinMergeConsoleLogger(InsulinMergeConsoleLogger.Companion.LoggerPrefix.PenInsulinMerge)
        BuildType.ALPHA -> DefaultInsulinMergeLogger(storageProvider)
        else -> DummyInsulinMergeLogger()
    }

    /**
     * The single injected configuration instance is handed both to the processor and to the
     * controller, so within this controller they share it. The processor also gets the
     * incomplete-injection provider, which it uses to read pen status flags.
     */
    @Provides
    @Named("PenInjectionMergeController")
    @Singleton
    fun providesPenInjectionMergeController(
        @Named("SecurePenInsulinMergeStateStorage")
        storage: MergeStateStorage<HistoryEventId>,
        @Named("PenInsulinDataService")
        insulinDataService: InsulinDataService,
        @Named("PenInsulinMergeLogger")
        logger: InsulinMergeLogger,
        @Named("PenInsulinMergeTrack")
        insulinMergeTrack: InsulinMergeTrack,
        @Named("PenBolusMergeConfiguration")
        bolusMergeConfiguration: BolusMergeConfiguration,
        penIncompleteInjectionInformationProvider: PenIncompleteInjectionInformationProvider,
    ): MergeController<PenInjectionHistoryProvider> = DefaultPenInjectionMergeController(
        storage,
        insulinDataService,
        PenInjectionMergeProcessor(penIncompleteInjectionInformationProvider, bolusMergeConfiguration),
        logger,
        insulinMergeTrack,
        bolusMergeConfiguration
    )

    /**
     * Receives its own configuration instance, because the configuration provider below is
     * unscoped; it also reads existing log entries through the repo.
     */
    @Provides
    @Named("PenMergeCandidateFinder")
    @Singleton
    fun providesPenMergeCandidateFinder(
        @Named("PenInsulinDataService")
        insulinDataService: InsulinDataService,
        @Named("PenBolusMergeConfiguration")
        bolusMergeConfiguration: BolusMergeConfiguration,
        logEntryRepo: LogEntryRepo,
    ): MergeCandidateFinder = PenMergeCandidateFinder(insulinDataService, bolusMergeConfiguration, logEntryRepo)

    /**
     * Singleton with no dependencies, so all users of the named track share one
     * PenInjectionMergeTrack.
     */
    @Provides
    @Named("PenInsulinMergeTrack")
    @Singleton
    fun providesInsulinMergeTrack(): InsulinMergeTrack = PenInjectionMergeTrack()

    /**
     * Unscoped: every injection builds a new PenBolusMergeConfiguration around the enabled-feature
     * provider.
     */
    @Provides
    @Named("PenBolusMergeConfiguration")
    fun providesBolusMergeConfiguration(
        enabledFeatureProvider: EnabledFeatureProvider
    ): BolusMergeConfiguration = PenBolusMergeConfiguration(enabledFeatureProvider)
}
