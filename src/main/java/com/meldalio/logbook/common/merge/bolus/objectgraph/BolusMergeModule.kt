/*
 * Wires the bolus merge pieces into the dependency graph. One secure merge-state store per graph,
 * keyed by a fixed UUID, is shared with the singleton bolus merge controller through the
 * "SecureBolusMergeStateStorage" qualifier. The controller also receives a logger chosen by build
 * type and a processor created here rather than injected.
 */
package com.meldalio.logbook.common.merge.bolus.objectgraph

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.bolus.BolusHistoryProvider
import com.meldalio.logbook.common.io.StorageProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.core.BolusDataService
import com.meldalio.logbook.common.merge.core.controller.DefaultBolusMergeController
import com.meldalio.logbook.common.merge.bolus.DefaultBolusMergeProcessor
import com.meldalio.logbook.common.merge.core.logger.BolusMergeLogger
import com.meldalio.logbook.common.merge.core.logger.BolusMergeTrack
import com.meldalio.logbook.common.merge.core.logger.DefaultBolusMergeLogger
import com.meldalio.logbook.common.merge.core.logger.DummyBolusMergeLogger
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.SecureMergeStateStorage
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton

@Module
class BolusMergeModule {

    @Provides
    @Named("SecureBolusMergeStateStorage")
    @Singleton
    fun providesBolusMergeStateStorage(
        storageRepository: SecureStorageRepository
    ): MergeStateStorage<HistoryEventId> {
        // The same fixed id is passed on every call, so every run of this provider asks the
        // repository for the same store.
        val storeId = UUID.fromString("26587-63743-732873-78283-7867243")
        val secureStorage = storageRepository.getOrCreate(storeId)
        // The converters turn a HistoryEventId into its value string for storage and wrap a stored
        // string back into a HistoryEventId when reading.
        return SecureMergeStateStorage(
            storage = secureStorage,
            idToString = { it.value },
            stringToId = { HistoryEventId(it) }
        )
    }

    @Provides
    fun providesBolusMergeLogger(
        storageProvider: StorageProvider,
        buildConfig: AppBuildConfig
    ): BolusMergeLogger =
        when (buildConfig.buildType) {
            BuildType.RELEASE -> DummyBolusMergeLogger()
            else -> DefaultBolusMergeLogger(storageProvider)
        }

    @Provides
    @Singleton
    fun providesBolusMergeController(
        @Named("SecureBolusMergeStateStorage") storage: MergeStateStorage<HistoryEventId>,
        bolusDataService: BolusDataService,
        logger: BolusMergeLogger,
        bolusMergeTrack: BolusMergeTrack
    ): MergeController<BolusHistoryProvider> =
        DefaultBolusMergeController(
            bolusMergeStateStorage = storage,
            bolusDataService = bolusDataService,
            processor = DefaultBolusMergeProcessor(),
            logger = logger,
            bolusMergeTrack = bolusMergeTrack
        )

}
