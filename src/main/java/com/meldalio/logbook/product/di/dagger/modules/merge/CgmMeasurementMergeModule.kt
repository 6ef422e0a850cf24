/*
 * Dagger module that builds the CGM measurement merge graph in the same way as the calibration
 * one. It binds the measurement history provider and data service interfaces to the cached and
 * Dawn implementations. It builds a secure-storage merge state store keyed by measurement id under
 * a named qualifier. It then assembles a singleton merge controller from the data service, that
 * store and a logger. The store, data service and controller are each created once per component,
 * while the logger and history provider bindings add no scope.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge

import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.logbook.common.cgm.measurementhistory.CgmMeasurementHistoryProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.cgm.measurement.CgmMeasurementMergeController
import com.meldalio.logbook.common.merge.cgm.measurement.CgmMeasurementsDataService
import com.meldalio.logbook.common.merge.cgm.measurement.logger.CgmMeasurementMergeLogger
import com.meldalio.logbook.common.merge.cgm.measurement.logger.DefaultCgmMeasurementMergeLogger
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.SecureMergeStateStorage
import com.meldalio.logbook.feature.cgm.generic.integration.historysync.CachedCgmMeasurementHistoryProvider
import com.meldalio.logbook.feature.cgm.generic.integration.storage.DawnCgmMeasurementsDataService
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton

@Module
internal class CgmMeasurementMergeModule {

    @Provides
    @Named("SecureCgmMeasurementMergeStateStorage")
    @Singleton
    fun providesCgmMeasurementMergeStateStorage(
        storageRepository: SecureStorageRepository,
    ): MergeStateStorage<CgmMeasurementId> {
        // The fixed UUID gives every call the same getOrCreate key. It differs from the
        // calibration module's key, so the two merge states do not share storage.
        val uuid = UUID.fromString("92935112-5457-4d24-8bff-8bae8efa1199")
        val storage = storageRepository.getOrCreate(uuid)
        // The property reference reads the id's value for storing, and the lambda rebuilds the id
        // when reading. The pair must round-trip.
        return SecureMergeStateStorage(
            storage,
            CgmMeasurementId::value,
            { CgmMeasurementId(it) },
        )
    }

    /**
     * This binding is unscoped, so every injection site gets its own logger.
     */
    @Provides
    fun providesCgmMeasurementMergeLogger(): CgmMeasurementMergeLogger =
        DefaultCgmMeasurementMergeLogger()

    @Provides
    fun providesCgmMeasurementHistoryProvider(
        cachedCgmDataHistoryProvider: CachedCgmMeasurementHistoryProvider,
    ): CgmMeasurementHistoryProvider =
        cachedCgmDataHistoryProvider

    /**
     * As a singleton, one data service instance is shared between the controller and any other
     * injection site.
     */
    @Provides
    @Singleton
    fun providesCgmMeasurementsDataService(
        dawnCgmDataService: DawnCgmMeasurementsDataService,
    ): CgmMeasurementsDataService =
        dawnCgmDataService

    @Provides
    @Singleton
    fun providesCgmMeasurementMergeController(
        cgmMeasurementsDataService: CgmMeasurementsDataService,
        @Named("SecureCgmMeasurementMergeStateStorage")
        mergeStateStorage: MergeStateStorage<CgmMeasurementId>,
        logger: CgmMeasurementMergeLogger,
    ): MergeController<CgmMeasurementHistoryProvider> =
        CgmMeasurementMergeController(cgmMeasurementsDataService, mergeStateStorage, logger)
}
