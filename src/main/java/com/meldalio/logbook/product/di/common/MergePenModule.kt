/*
 * Assembles pen insulin merging: state storage for processed history events, a deduplication
 * strategy per source type, the data service that supplies insulin data, a logger picked by build
 * type, and the controller and candidate finder built on top of them. The controller, its
 * processor and the candidate finder all receive the same BolusMergeConfiguration binding, and the
 * controller and candidate finder both read from the one InsulinDataService chosen by the Dawn
 * data source selection. Most bindings are @Reusable, which lets Dagger cache and share an
 * instance but does not promise a single one.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.android.domain.pen.PenEntryMergeControllerImpl
import com.meldalio.android.merge.DawnPenInsulinDataService
import com.meldalio.android.merge.LogEntryPenInsulinDataService
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.pen.PenInjectionHistoryProvider
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection
import com.meldalio.logbook.common.io.StorageProvider
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.merge.DawnDataPointDeduplicationStrategyProvider
import com.meldalio.logbook.common.merge.DefaultDawnDataPointDeduplicationStrategy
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
import com.meldalio.logbook.common.merge.pen.PenEntryMergeController
import com.meldalio.logbook.common.merge.pen.PenInjectionMergeProcessor
import com.meldalio.logbook.common.merge.pen.PenInjectionMergeTrack
import com.meldalio.logbook.common.merge.pen.PenInsulinStatusProvider
import com.meldalio.logbook.common.merge.pen.PenMergeCandidateFinder
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.SecureMergeStateStorage
import com.meldalio.logbook.feature.pen.ralnenex.history.RalneNexDawnDataPointDeduplicationStrategy
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.dawn.registry.generated.SourceTypes
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import java.util.UUID

@Module
interface MergePenModule {
    @Binds
    @Reusable
    fun bindsPenEntryMergeController(penEntryMergeController: PenEntryMergeControllerImpl): PenEntryMergeController

    @Binds
    @Reusable
    fun bindsInsulinMergeTrack(track: PenInjectionMergeTrack): InsulinMergeTrack

    @Binds
    @Reusable
    fun bindsBolusMergeConfiguration(configuration: PenBolusMergeConfiguration): BolusMergeConfiguration

    companion object {
        /**
         * The storage entry is looked up by a fixed UUID, so every provision asks the repository
         * for the same identifier; changing the literal would make it ask for a different one.
         */
        @Reusable
        @Provides
        fun providesBolusMergeStateStorage(
            storageRepository: SecureStorageRepository,
        ): MergeStateStorage<HistoryEventId> =
            SecureMergeStateStorage<HistoryEventId>(
                storageRepository
                    .getOrCreate(UUID.fromString("bd3856bc-fe2a-4cc9-9ff7-bd2a4d2df87a")),
                { it.value },
                { HistoryEventId(it) },
            )

        /**
         * Only the RalneNex source type has its own strategy; every other source type falls back to
         * the default.
         */
        @Reusable
        @Provides
        fun providesDawnDeduplicationStrategyProvider(): DawnDataPointDeduplicationStrategyProvider =
            DawnDataPointDeduplicationStrategyProvider(
                defaultStrategy = DefaultDawnDataPointDeduplicationStrategy(),
                strategyOverrides = mapOf(
                    SourceTypes.Pen.RalneNex to RalneNexDawnDataPointDeduplicationStrategy(),
                ),
            )

        /**
         * Builds a fresh PenInjectionMergeProcessor for each provision and hands the same
         * BolusMergeConfiguration to both the processor and the controller, so both apply one set
         * of bolus rules.
         */
        @Reusable
        @Provides
        fun providesPenInjectionMergeController(
            storage: MergeStateStorage<HistoryEventId>,
            insulinDataService: InsulinDataService,
            logger: InsulinMergeLogger,
            insulinMergeTrack: InsulinMergeTrack,
            bolusMergeConfiguration: BolusMergeConfiguration,
            penInsulinStatusProvider: PenInsulinStatusProvider,
        ): MergeController<PenInjectionHistoryProvider> = DefaultPenInjectionMergeController(
            mergeStateStorage = storage,
            penInsulinDataService = insulinDataService,
            processor = PenInjectionMergeProcessor(
                      penInsulinStatusProvider = penInsulinStatusProvider,
                      bolusMergeConfiguration = bolusMergeConfiguration,
            ),
            logger = logger,
            insulinMergeTrack = insulinMergeTrack,
            bolusMergeConfiguration = bolusMergeConfiguration,
        )

        @Reusable
        @Provides
        fun providesPenInsulinDataService(
            dawnDataSourceSelection: DawnDataSourceSelection,
            logEntryPenInsulinDataService: LogEntryPenInsulinDataService,
            dawnPenInsulinDataService: DawnPenInsulinDataService,
        ): InsulinDataService {
            // The choice is made when the provider runs, and an instance Dagger has cached under
            // @Reusable keeps that choice. Both candidates are still constructed, because they are
            // plain parameters rather than Provider or Lazy.
            return if (dawnDataSourceSelection.isDawn) {
                dawnPenInsulinDataService
            } else {
                logEntryPenInsulinDataService
            }
        }

        @Provides
        fun providesPenInsulinMergeLogger(storageProvider: StorageProvider, buildConfig: AppBuildConfig): InsulinMergeLogger {
            // DEBUG logs to the console with the pen-merge prefix, ALPHA writes through
            // StorageProvider, and every other build type gets DummyInsulinMergeLogger. The
            // provider is unscoped, so each injection builds a new logger.
            return when (buildConfig.buildType) {
                BuildType.DEBUG -> InsulinMergeConsoleLogger(InsulinMergeConsoleLogger.Companion.LoggerPrefix.PenInsulinMerge)
                BuildType.ALPHA -> DefaultInsulinMergeLogger(storageProvider)
                else -> DummyInsulinMergeLogger()
            }
        }

        /**
         * Uses the same InsulinDataService as the controller, so candidates come from the Dawn or
         * log-entry source under the same selection; it is unscoped and built anew per injection.
         */
        @Provides
        fun providesPenMergeCandidateFinder(
            insulinDataService: InsulinDataService,
            bolusMergeConfiguration: BolusMergeConfiguration,
            logEntryRepo: LogEntryRepo,
            dispatcherProvider: DispatcherProvider,
            sourceTypeConverter: SourceTypeConverter
        ): MergeCandidateFinder {
            return PenMergeCandidateFinder(
                insulinDataService = insulinDataService,
                bolusMergeConfiguration = bolusMergeConfiguration,
                logEntryRepo = logEntryRepo,
                dispatcherProvider = dispatcherProvider,
                sourceTypeConverter = sourceTypeConverter,
            )
        }
    }
}
