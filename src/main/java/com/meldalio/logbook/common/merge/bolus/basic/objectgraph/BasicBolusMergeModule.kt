/*
 * Builds the basic-bolus merge controller for Dagger the same way. A MergeStateStorage over a
 * secure store fetched by a fixed id is selected by its @Named qualifier and passed with
 * BasicBolusDataService into BasicBolusMergeController.
 */
package com.meldalio.logbook.common.merge.bolus.basic.objectgraph

import com.meldalio.historysync.HistoryEventId
import com.meldalio.logbook.common.merge.bolus.basic.BasicBolusDataService
import com.meldalio.logbook.common.merge.bolus.basic.BasicBolusMergeController
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import com.meldalio.logbook.common.merge.state.SecureMergeStateStorage
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton

@Module
class BasicBolusMergeModule {

    @Provides
    @Singleton
    fun providesBasicBolusMergeController(
        @Named("SecureBasicBolusMergeStateStorage")
        storage: MergeStateStorage<HistoryEventId>,
        bolusDataService: BasicBolusDataService,
    ): BasicBolusMergeController {
        return BasicBolusMergeController(storage, bolusDataService)
    }

    @Provides
    @Named("SecureBasicBolusMergeStateStorage")
    @Singleton
    fun providesBasicBolusMergeStateStorage(
        storageRepository: SecureStorageRepository,
    ): MergeStateStorage<HistoryEventId> {
        val storageId = UUID.fromString("a4f530d4-a469-11ec-96be-d7ec91e094b3")
        val storage = storageRepository.getOrCreate(storageId)
        // The two lambdas convert ids to storage keys with key.value and back with
        // HistoryEventId(storageKey). They must stay inverses so a stored id reads back as the
        // same value.
        return SecureMergeStateStorage(
            storage,
            { key -> key.value },
            { storageKey -> HistoryEventId(storageKey) }
        )
    }
}
