package com.meldalio.cgm.feature.deviceoverview

import com.meldalio.ui.components.cards.CardViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] operator implementation.
 *
 * This class implements the `Flow` interface.
 * It maps each card state of a source [Flow] to whether any cards are present.
 */
internal class DeviceOverviewViewBindCardsAndWidgetsFlow(
    private val unsafeTransform: Flow<CardViewModel.State>
) : Flow<Boolean> {

    /**
     * Each call collects the source again, and every card state produces exactly one Boolean.
     * Repeated equal values are not filtered out here.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        unsafeTransform.collect(DeviceOverviewViewBindCardsAndWidgetsCollector(collector))
    }
}
