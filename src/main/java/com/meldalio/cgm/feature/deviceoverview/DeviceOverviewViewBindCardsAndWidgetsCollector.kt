package com.meldalio.cgm.feature.deviceoverview

import com.meldalio.ui.components.cards.CardViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] implementation.
 *
 * This class implements the `FlowCollector` interface.
 * It is directly used with [Flow.collect] method.
 *
 * See its use in [DeviceOverviewViewBindCardsAndWidgetsFlow].
 */
internal class DeviceOverviewViewBindCardsAndWidgetsCollector<T: Any> (
    private val unsafeFlow: FlowCollector<Boolean>
) : FlowCollector<T> {

    /**
     * Every value must be a CardViewModel.State, or the cast throws ClassCastException. An empty
     * card list emits false, and any other list emits true.
     */
    override suspend fun emit(value: T) {
        val state = value as CardViewModel.State
        val hasCards = state.cards.isNotEmpty()
        unsafeFlow.emit(hasCards)
    }
}
