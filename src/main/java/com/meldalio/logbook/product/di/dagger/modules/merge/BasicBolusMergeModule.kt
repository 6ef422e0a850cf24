/*
 * Dagger bindings for basic bolus merging, wiring a named secure state storage into a
 * PenBasicBolusMergeController, both as singletons. Unlike the other merge modules, the controller
 * is bound as its concrete class, so injection sites must request PenBasicBolusMergeController
 * itself.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge

import com.meldalio.historysync.HistoryEventId
import com.meldalio.logbook.common.merge.pen.bolus.basic.PenBasicBolusDataService
import com.meldalio.logbook.common.merge.pen.bolus.basic.PenBasicBolusMergeController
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
        bolusDataService: PenBasicBolusDataService,
    ): PenBasicBolusMergeController {
        return PenBasicBolusMergeController(
            storage = storage,
            penBasicBolusDataService = bolusDataService,
        )
    }

    /**
     * The name ties this binding to the storage parameter of providesBasicBolusMergeController;
     * several modules bind MergeStateStorage<HistoryEventId>, and the name is what selects this
     * one.
     */
    @Provides
    @Named("SecureBasicBolusMergeStateStorage")
    @Singleton
    fun providesBasicBolusMergeStateStorage(storageRepository: SecureStorageRepository): MergeStateStorage<HistoryEventId> {
        val uuid = UUID.fromString("a4f530d4-a469-11ec-96be-d7ec91e094b3")
        val storage = storageRepository.getOrCreate(uuid)
        return SecureMergeStateStorage(
            storage,
            { it.value },
            { HistoryEventId(it) }
        )
    }

}
