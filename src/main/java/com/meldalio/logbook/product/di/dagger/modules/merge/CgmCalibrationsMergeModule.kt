/*
 * Dagger module that builds the CGM calibration merge graph. It binds the calibration history
 * provider and data service interfaces to the cached and Dawn implementations, and builds a merge
 * state store in secure storage keyed by calibration id. The merge controller is assembled from
 * the data service, that named store and a logger, and is exposed as a MergeController over
 * calibration history. The store, data service and controller are singletons, so one shared set of
 * merge state serves the whole component.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.logbook.common.cgm.measurementhistory.CgmCalibrationHistoryProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.cgm.calibration.CgmCalibrationDataService
import com.meldalio.logbook.common.merge.cgm.calibration.CgmCalibrationMergeController
import com.meldalio.logbook.common.merge.cgm.calibration.logger.CgmCalibrationMergeLogger
import com.meldalio.logbook.common.merge.cgm.calibration.logger.DefaultCgmCalibrationMergeLogger
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.SecureMergeStateStorage
import com.meldalio.logbook.feature.cgm.generic.integration.historysync.CachedCgmCalibrationHistoryProvider
import com.meldalio.logbook.feature.cgm.generic.integration.storage.DawnCgmCalibrationsDataService
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton

@Module
internal class CgmCalibrationsMergeModule {

    @Provides
    @Named("SecureCgmCalibrationMergeStateStorage")
    @Singleton
    fun providesCgmCalibrationMergeStateStorage(
        storageRepository: SecureStorageRepository,
    ): MergeStateStorage<CgmCalibrationId> {
        // The UUID is fixed in code, so every call passes the same key to getOrCreate. It is
        // distinct from the one in the measurement module.
        val uuid = UUID.fromString("2fb8f07b-294f-4f60-894f-79be4a171f61")
        val storage = storageRepository.getOrCreate(uuid)
        // The two lambdas turn an id into its stored value and back. They must stay inverse so
        // that a saved id reads back equal to the original.
        return SecureMergeStateStorage(storage, { it.value }, { CgmCalibrationId(it) })
    }

    /**
     * This binding is unscoped, so each injection gets a new logger.
     */
    @Provides
    fun providesCgmCalibrationMergeLogger(): CgmCalibrationMergeLogger =
        DefaultCgmCalibrationMergeLogger()

    /**
     * This binding adds no scope, so the instance follows whatever scope the cached provider class
     * declares.
     */
    @Provides
    fun providesCgmCalibrationHistoryProvider(
        cachedCgmDataHistoryProvider: CachedCgmCalibrationHistoryProvider,
    ): CgmCalibrationHistoryProvider =
        cachedCgmDataHistoryProvider

    @Provides
    @Singleton
    fun providesCgmCalibrationsDataService(
        dawnCgmDataService: DawnCgmCalibrationsDataService,
    ): CgmCalibrationDataService =
        dawnCgmDataService

    @Provides
    @Singleton
    fun providesCgmCalibrationMergeController(
        cgmCalibrationsDataService: CgmCalibrationDataService,
        @Named("SecureCgmCalibrationMergeStateStorage")
        mergeStateStorage: MergeStateStorage<CgmCalibrationId>,
        logger: CgmCalibrationMergeLogger,
    ): @JvmSuppressWildcards MergeController<CgmCalibrationHistoryProvider> =
        CgmCalibrationMergeController(cgmCalibrationsDataService, mergeStateStorage, logger)
}
