/*
 * Builds the incomplete-injection merge controller for Dagger. A secure store fetched by a fixed
 * id is wrapped as a MergeStateStorage keyed by HistoryEventId. It is passed by its @Named
 * qualifier with IncompleteInjectionDataService into DefaultIncompleteInjectionMergeController.
 */
package com.meldalio.logbook.common.merge.incompleteinjection.objectgraph

import com.meldalio.historysync.HistoryEventId
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjectionHistoryProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.incompleteinjection.DefaultIncompleteInjectionMergeController
import com.meldalio.logbook.common.merge.incompleteinjection.IncompleteInjectionDataService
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
        incompleteInjectionDataService: IncompleteInjectionDataService,
    ): MergeController<IncompleteInjectionHistoryProvider> {
        return DefaultIncompleteInjectionMergeController(storage, incompleteInjectionDataService)
    }

    @Provides
    @Named("SecureIncompleteInjectionMergeStateStorage")
    @Singleton
    fun providesIncompleteInjectionMergeStateStorage(
        storageRepository: SecureStorageRepository,
    ): MergeStateStorage<HistoryEventId> {
        // getOrCreate is passed this id, so changing the constant makes it look up a different
        // store than before.
        val storageId = UUID.fromString("601dc192-d81c-11ec-8720-4b6441c24e5f")
        val storage = storageRepository.getOrCreate(storageId)
        // The first lambda turns a HistoryEventId into its value for storage, and the second
        // rebuilds the id from that value. They must remain inverses.
        return SecureMergeStateStorage(
            storage,
            { key -> key.value },
            { storageKey -> HistoryEventId(storageKey) }
        )
    }
}
