/*
 * Dagger bindings for basal injection merging. One method builds a secure merge state storage
 * under a fixed UUID and name. The other receives that storage by name, pairs it with the pen data
 * service and exposes the result as a MergeController over BasalInjectionHistoryProvider. Both are
 * singletons, so a component shares one controller and one storage.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge

import com.meldalio.historysync.HistoryEventId
import com.meldalio.logbook.common.basalinjectionhistory.BasalInjectionHistoryProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.pen.basalinjection.DefaultPenBasalInjectionMergeController
import com.meldalio.logbook.common.merge.pen.basalinjection.PenBasalInjectionDataService
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.SecureMergeStateStorage
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton

@Module
class BasalInjectionMergeModule {

    @Provides
    @Singleton
    fun providesBasalInjectionMergeController(
        @Named("SecureBasalInjectionMergeStateStorage")
        storage: MergeStateStorage<HistoryEventId>,
        penBasalInjectionDataService: PenBasalInjectionDataService,
    ): MergeController<BasalInjectionHistoryProvider> {
        return DefaultPenBasalInjectionMergeController(
            storage = storage,
            penBasalInjectionDataService = penBasalInjectionDataService,
        )
    }

    @Provides
    @Named("SecureBasalInjectionMergeStateStorage")
    @Singleton
    fun providesBasalInjectionMergeStateStorage(storageRepository: SecureStorageRepository): MergeStateStorage<HistoryEventId> {
        // The key is a constant, so every call hands getOrCreate the same UUID, distinct from the
        // other merge modules' UUIDs.
        val uuid = UUID.fromString("d61c7f0e-8d95-11ec-be35-832fb2bdbb12")
        val storage = storageRepository.getOrCreate(uuid)
        // The lambdas turn a HistoryEventId into its value for storage and wrap a stored value
        // back into a HistoryEventId.
        return SecureMergeStateStorage(
            storage,
            { it.value },
            { HistoryEventId(it) }
        )
    }

}
