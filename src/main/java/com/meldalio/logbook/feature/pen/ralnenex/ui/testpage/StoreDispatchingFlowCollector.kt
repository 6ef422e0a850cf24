/*
 * Flow collector that dispatches each emitted value, null included, to the given store in emission
 * order.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.architecture.statestore.Store
import kotlinx.coroutines.flow.FlowCollector

class StoreDispatchingFlowCollector(
    private val store: Store
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        store.dispatch(value)
    }
}
