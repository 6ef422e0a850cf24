/*
 * Builds the basal-injection merge controller for Dagger. A secure store fetched by a fixed id is
 * wrapped as a MergeStateStorage keyed by HistoryEventId. That storage, selected by its @Named
 * qualifier, is passed with BasalInjectionDataService into DefaultBasalInjectionMergeController.
 * Both providers are @Singleton, so every consumer in the component shares one storage.
 */
package com.meldalio.logbook.common.merge.basalinjection.objectgraph

import com.meldalio.historysync.HistoryEventId
import com.meldalio.logbook.common.basalinjectionhistory.BasalInjectionHistoryProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.basalinjection.BasalInjectionDataService
import com.meldalio.logbook.common.merge.basalinjection.DefaultBasalInjectionMergeController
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
        basalInjectionDataService: BasalInjectionDataService,
    ): MergeController<BasalInjectionHistoryProvider> {
        return DefaultBasalInjectionMergeController(storage, basalInjectionDataService)
    }

    @Provides
    @Named("SecureBasalInjectionMergeStateStorage")
    @Singleton
    fun providesBasalInjectionMergeStateStorage(
        storageRepository: SecureStorageRepository,
    ): MergeStateStorage<HistoryEventId> {
        // This constant id differs from the ids in the sibling merge modules, which keeps their
        // merge states apart.
        val storageId = UUID.fromString("d61c7f0e-8d95-11ec-be35-832fb2bdbb12")
        val storage = storageRepository.getOrCreate(storageId)
        return SecureMergeStateStorage(
            storage,
            { key -> key.value },
            { storageKey -> HistoryEventId(storageKey) }
        )
    }
}
