/*
 * Dagger bindings for incomplete injection merging. A singleton secure state storage is keyed by
 * its own fixed UUID and named qualifier. A singleton controller combines it with the pen data
 * service and a log entry factory. The controller is exposed only as
 * MergeController<IncompleteInjectionHistoryProvider>, so consumers depend on the interface rather
 * than on DefaultPenIncompleteInjectionMergeController.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge

import com.meldalio.historysync.HistoryEventId
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjectionHistoryProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.pen.incompleteinjection.DefaultPenIncompleteInjectionMergeController
import com.meldalio.logbook.common.merge.pen.incompleteinjection.PenIncompleteInjectionDataService
import com.meldalio.logbook.common.merge.pen.incompleteinjection.PenIncompleteInjectionMergeLogEntryFactory
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.SecureMergeStateStorage
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton

@Module
class IncompleteInjectionMergeModule {

    @Provides
    @Singleton
    fun providesIncompleteInjectionMergeController(
        @Named("SecureIncompleteInjectionMergeStateStorage")
        storage: MergeStateStorage<HistoryEventId>,
        penIncompleteInjectionDataService: PenIncompleteInjectionDataService,
        penIncompleteInjectionMergeLogEntryFactory: PenIncompleteInjectionMergeLogEntryFactory,
    ): MergeController<IncompleteInjectionHistoryProvider> {
        // This controller takes the storage as mergeStateStorage, while the basal and bolus
        // controllers name that parameter storage.
        return DefaultPenIncompleteInjectionMergeController(
            mergeStateStorage = storage,
            penIncompleteInjectionDataService = penIncompleteInjectionDataService,
            penIncompleteInjectionMergeLogEntryFactory = penIncompleteInjectionMergeLogEntryFactory,
        )
    }

    @Provides
    @Named("SecureIncompleteInjectionMergeStateStorage")
    @Singleton
    fun providesIncompleteInjectionMergeStateStorage(storageRepository: SecureStorageRepository): MergeStateStorage<HistoryEventId> {
        // Keeping this UUID distinct from the basal and bolus ones means getOrCreate is asked for
        // a separate storage per merge type.
        val uuid = UUID.fromString("601dc192-d81c-11ec-8720-4b6441c24e5f")
        val storage = storageRepository.getOrCreate(uuid)
        return SecureMergeStateStorage(
            storage,
            { it.value },
            { HistoryEventId(it) }
        )
    }

}
