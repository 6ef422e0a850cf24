/*
 * Provides the Dagger bindings for merging pump bolus history. They are a configuration, a logger
 * chosen by build type, a secure merge-state storage, a merge track, and the controller typed for
 * BolusHistoryProvider that takes all of them. Inside the controller provider, the one
 * BolusMergeConfiguration parameter goes both to the new processor and to the controller, so
 * within a call they share one object. None of the providers is scoped, so each injection gets new
 * instances.
 */
package com.meldalio.logbook.product.di.common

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

@Module
class PumpBolusMergeModule {
    @Provides
    fun providesBolusMergeConfiguration(): BolusMergeConfiguration {
        return PumpBolusMergeConfiguration()
    }

    @Provides
    fun providesBolusMergeLogger(
        storageProvider: StorageProvider,
        buildConfig: AppBuildConfig,
    ): InsulinMergeLogger {
        // DEBUG builds log to the console with the PumpBolusMerge prefix. ALPHA builds get
        // DefaultInsulinMergeLogger backed by storageProvider. Any other build type gets
        // DummyInsulinMergeLogger, so storageProvider is used only in the ALPHA branch.
        return when (buildConfig.buildType) {
            BuildType.DEBUG -> InsulinMergeConsoleLogger(LoggerPrefix.PumpBolusMerge)
            BuildType.ALPHA -> DefaultInsulinMergeLogger(storageProvider)
            else -> DummyInsulinMergeLogger()
        }
    }

    @Provides
    fun providesBolusMergeStateStorage(
        storageRepository: SecureStorageRepository
    ): MergeStateStorage<HistoryEventId> {
        // Bolus merge state lives in the secure storage entry keyed by this UUID. The lambdas
        // below store each HistoryEventId as its value string and rebuild it from that string when
        // reading.
        val storage = storageRepository.getOrCreate(UUID.fromString("26587-63743-732873-78283-7867243"))

        val fromValueToEntity: (HistoryEventId) -> String = { it.value }
        val toValueFromEntity: (String) -> HistoryEventId = { HistoryEventId(value = it) }

        return SecureMergeStateStorage(storage, fromValueToEntity, toValueFromEntity)
    }

    /**
     * The track returned here is bound as InsulinMergeTrack and reaches the controller through the
     * insulinMergeTrack parameter below.
     */
    @Provides
    fun providesBolusMergeTrack(): InsulinMergeTrack {
        return PumpInsulinMergeTrack()
    }

    @Provides
    fun providesPumpBolusMergeController(
        storage: MergeStateStorage<HistoryEventId>,
        bolusDataService: InsulinDataService,
        logger: InsulinMergeLogger,
        insulinMergeTrack: InsulinMergeTrack,
        bolusMergeConfiguration: BolusMergeConfiguration,
    ): MergeController<BolusHistoryProvider> {
        // The processor is built here from the configuration rather than injected. It therefore
        // holds the same object that the controller receives as its last argument.
        val processor = DefaultPumpBolusMergeProcessor(
            bolusMergeConfiguration
        )

        return DefaultPumpBolusMergeController(
            storage,
            bolusDataService,
            processor,
            logger,
            insulinMergeTrack,
            bolusMergeConfiguration
        )
    }
}
