/*
 * Adapts a store to a flow collector, so each collected view-model action is dispatched to that
 * store.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.architecture.statestore.Store
import kotlinx.coroutines.flow.FlowCollector

internal class ActionDispatcher(private val store: Store) : FlowCollector<StatusViewModel.Action> {
    override suspend fun emit(value: StatusViewModel.Action) {
        store.dispatch(value)
    }
}
