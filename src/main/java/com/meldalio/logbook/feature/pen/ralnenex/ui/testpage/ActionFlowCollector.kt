package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.architecture.statestore.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Forwards every action emitted by the flow to the store while it is collected.
class ActionFlowCollector(
    private val actionFlow: Flow<Any?>
) : suspend (CoroutineScope, Store) -> Unit {

    /**
     * Suspends for as long as the flow runs; each emission is passed to store.dispatch before the
     * next one is collected.
     */
    override suspend operator fun invoke(scope: CoroutineScope, store: Store) {
        actionFlow.collect(StoreDispatchingFlowCollector(store))
    }
}
