/*
 * Provides the merge controller for CGM calibrations and binds its collaborators (the data
 * service, history provider and logger) to their concrete implementations. Merge state for
 * calibration ids is kept in secure storage. The controller is built from the data service, that
 * state storage and the logger, and its type parameter names the history provider type.
 */
package com.meldalio.logbook.product.di.integration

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
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.UUID

@Module
interface MergeCgmCalibrationIntegrationModule {

    @Binds
    fun bindsCgmCalibrationsDataService(
        dawnCgmDataService: DawnCgmCalibrationsDataService,
    ): CgmCalibrationDataService

    @Binds
    fun bindsCgmCalibrationHistoryProvider(
        cachedCgmDataHistoryProvider: CachedCgmCalibrationHistoryProvider,
    ): CgmCalibrationHistoryProvider

    @Binds
    fun bindsCgmCalibrationMergeLogger(
        logger: DefaultCgmCalibrationMergeLogger
    ): CgmCalibrationMergeLogger

    companion object {

        /**
         * These converters let SecureMergeStateStorage store ids as strings and rebuild them. They
         * must stay inverse: an id with value v is written as v and read back as
         * CgmCalibrationId(v).
         */
        private fun calibrationIdToString(id: CgmCalibrationId) = id.value

        private fun calibrationIdFromString(s: String) = CgmCalibrationId(s)

        @Provides
        fun providesCgmCalibrationMergeStateStorage(
            storageRepository: SecureStorageRepository,
        ): MergeStateStorage<CgmCalibrationId> {
            // This fixed UUID selects the storage entry, so every provision asks getOrCreate for
            // the same one. It differs from the measurement module's UUID, which keeps calibration
            // and measurement merge state in separate entries.
            val id = UUID.fromString("2fb8f07b-294f-4f60-894f-79be4a171f61")

            return SecureMergeStateStorage(
                storageRepository.getOrCreate(id),
                ::calibrationIdToString,
                ::calibrationIdFromString,
            )
        }

        @Provides
        fun providesCgmCalibrationMergeController(
            cgmCalibrationsDataService: CgmCalibrationDataService,
            mergeStateStorage: MergeStateStorage<CgmCalibrationId>,
            logger: CgmCalibrationMergeLogger,
        ): MergeController<CgmCalibrationHistoryProvider> {
            return CgmCalibrationMergeController(
                cgmCalibrationsDataService,
                mergeStateStorage,
                logger,
            )
        }
    }
}
