/*
 * Provides the merge controller for CGM measurements and binds the measurements data service,
 * session data service, history provider and logger to their concrete implementations. Merge state
 * for measurement ids is kept in secure storage. The controller receives the measurements data
 * service, that state storage and the logger, and its type parameter names the history provider
 * type.
 */
package com.meldalio.logbook.product.di.integration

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
import com.meldalio.logbook.feature.cgm.generic.integration.storage.CgmSessionDataService
import com.meldalio.logbook.feature.cgm.generic.integration.storage.DawnCgmMeasurementsDataService
import com.meldalio.logbook.feature.cgm.generic.integration.storage.DawnCgmSessionDataService
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.UUID

@Module
interface MergeCgmMeasurementIntegrationModule {

    @Binds
    fun bindsCgmMeasurementsDataService(
        dawnCgmDataService: DawnCgmMeasurementsDataService,
    ): CgmMeasurementsDataService

    /**
     * With this binding, DawnCgmSessionDataService is supplied wherever CgmSessionDataService is
     * injected.
     */
    @Binds
    fun bindsCgmSessionDataService(
        dawnCgmSessionDataService: DawnCgmSessionDataService
    ): CgmSessionDataService

    @Binds
    fun bindsCgmMeasurementHistoryProvider(
        cachedCgmDataHistoryProvider: CachedCgmMeasurementHistoryProvider,
    ): CgmMeasurementHistoryProvider

    @Binds
    fun bindsCgmMeasurementMergeLogger(
        logger: DefaultCgmMeasurementMergeLogger
    ): CgmMeasurementMergeLogger

    companion object {

        /**
         * These converters let SecureMergeStateStorage store ids as strings and rebuild them. They
         * must stay inverse: an id with value v is written as v and read back as
         * CgmMeasurementId(v).
         */
        private fun measurementIdToString(id: CgmMeasurementId) = id.value

        private fun measurementIdFromString(s: String) = CgmMeasurementId(s)

        @Provides
        fun providesCgmMeasurementMergeStateStorage(
            storageRepository: SecureStorageRepository,
        ): MergeStateStorage<CgmMeasurementId> {
            // This fixed UUID selects the storage entry, so every provision asks getOrCreate for
            // the same one. It differs from the calibration module's UUID, which keeps measurement
            // and calibration merge state in separate entries.
            val id = UUID.fromString("92935112-5457-4d24-8bff-8bae8efa1199")

            return SecureMergeStateStorage(
                storageRepository.getOrCreate(id),
                ::measurementIdToString,
                ::measurementIdFromString,
            )
        }

        @Provides
        fun providesCgmMeasurementMergeController(
            cgmMeasurementsDataService: CgmMeasurementsDataService,
            mergeStateStorage: MergeStateStorage<CgmMeasurementId>,
            logger: CgmMeasurementMergeLogger,
        ): MergeController<CgmMeasurementHistoryProvider> {
            return CgmMeasurementMergeController(
                cgmMeasurementsDataService,
                mergeStateStorage,
                logger,
            )
        }
    }
}
