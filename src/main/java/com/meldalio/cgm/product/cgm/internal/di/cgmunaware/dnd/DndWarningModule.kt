package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd

import com.meldalio.cgm.common.dnd.store.DndWarningStore
import dagger.Module
import dagger.Provides

/**
 * Provides the DndWarningStore passed to its constructor, so Dagger hands that same store to every
 * consumer.
 */
@Module
class DndWarningModule(
    private val dndWarningStore: DndWarningStore,
) {

    @Provides
    fun providesDndWarningStore(): DndWarningStore {
        return dndWarningStore
    }

}
