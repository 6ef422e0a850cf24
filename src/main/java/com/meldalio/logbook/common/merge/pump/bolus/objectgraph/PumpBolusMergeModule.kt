/*
 * Sets up the Dagger bindings for merging pump bolus events. The controller is built from five
 * parts: a secure merge-state store, an InsulinDataService bound elsewhere as "BolusDataService",
 * a logger chosen by build type, a singleton merge track, and a pump bolus configuration. Each
 * binding has a name so it cannot clash with other bindings of the same types. The controller is a
 * singleton, so whichever logger and configuration it receives the first time are the ones it
 * keeps.
 */
package com.meldalio.logbook.common.merge.pump.bolus.objectgraph

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.bolus.BolusHistoryProvider
import com.meldalio.logbook.common.io.StorageProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration
import com.meldalio.logbook.common.merge.core.InsulinDataService
import com.meldalio.logbook.common.merge.core.logger.DefaultInsulinMergeLogger
import com.meldalio.logbook.common.merge.core.logger.DummyInsulinMergeLogger
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeConsoleLogger
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeConsoleLogger.Companion.LoggerPrefix
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeLogger
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeTrack
import com.meldalio.logbook.common.merge.pump.bolus.DefaultPumpBolusMergeController
import com.meldalio.logbook.common.merge.pump.bolus.DefaultPumpBolusMergeProcessor
import com.meldalio.logbook.common.merge.pump.bolus.PumpBolusMergeConfiguration
import com.meldalio.logbook.common.merge.pump.bolus.PumpInsulinMergeTrack
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.SecureMergeStateStorage
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton

@Module
class PumpBolusMergeModule {

    @Provides
    @Singleton
    @Named("SecureBolusMergeStateStorage")
    fun providesBolusMergeStateStorage(storageRepository: SecureStorageRepository): MergeStateStorage<HistoryEventId> {
        // This id is different from the basal module's id, so bolus merge state lives in its own
        // storage.
        val storageId = UUID.fromString("26587-63743-732873-78283-7867243")
        val secureStorage = storageRepository.getOrCreate(storageId)

        // The same string round-trip as the basal store. Saving and then restoring an id must give
        // back an equal HistoryEventId.
        return SecureMergeStateStorage(
            secureStorage,
            { historyEventId: HistoryEventId -> historyEventId.value },
            { secureValue: String -> HistoryEventId(secureValue) },
        )
    }

    /**
     * This binding has no scope, so the build type is checked again on every injection.
     * storageProvider is used only in the ALPHA branch.
     */
    @Provides
    @Named("PumpDefaultBolusMergeLogger")
    fun providesBolusMergeLogger(
        storageProvider: StorageProvider,
        buildConfig: AppBuildConfig,
    ): InsulinMergeLogger = when (buildConfig.buildType) {
        // DEBUG builds log to the console with the bolus prefix. ALPHA builds write logs through
        // storageProvider. Every other build type gets the dummy logger.
        BuildType.DEBUG -> InsulinMergeConsoleLogger(LoggerPrefix.PumpBolusMerge)
        BuildType.ALPHA -> DefaultInsulinMergeLogger(storageProvider)
        else -> DummyInsulinMergeLogger()
    }

    @Provides
    @Singleton
    @Named("PumpDefaultBolusMergeController")
    fun providesPumpBolusMergeController(
        @Named("SecureBolusMergeStateStorage") storage: MergeStateStorage<HistoryEventId>,
        @Named("BolusDataService") bolusDataService: InsulinDataService,
        @Named("PumpDefaultBolusMergeLogger") logger: InsulinMergeLogger,
        @Named("PumpDefaultBolusMergeTrack") insulinMergeTrack: InsulinMergeTrack,
        @Named("PumpBolusMergeConfiguration") bolusMergeConfiguration: BolusMergeConfiguration,
    ): MergeController<BolusHistoryProvider> {
        // The processor and the controller are both given the same configuration instance here, so
        // they follow one set of merge settings.
        val controller = DefaultPumpBolusMergeController(
            storage,
            bolusDataService,
            DefaultPumpBolusMergeProcessor(bolusMergeConfiguration),
            logger,
            insulinMergeTrack,
            bolusMergeConfiguration
        )
        return controller
    }

    /**
     * Scoped as a singleton, so every consumer of "PumpDefaultBolusMergeTrack" shares one
     * PumpInsulinMergeTrack.
     */
    @Provides
    @Named("PumpDefaultBolusMergeTrack")
    @Singleton
    fun providesBolusMergeTrack(): InsulinMergeTrack = PumpInsulinMergeTrack()

    /**
     * This binding has no scope, so each injection creates a new PumpBolusMergeConfiguration.
     */
    @Provides
    @Named("PumpBolusMergeConfiguration")
    fun providesBolusMergeConfiguration(): BolusMergeConfiguration = PumpBolusMergeConfiguration()
}
