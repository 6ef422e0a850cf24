package com.meldalio.cgm.common.currentstatus

import com.meldalio.architecture.statestore.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Forwards every action emitted by the flow to the given store
internal fun dispatchAllWhileStateCollecting(
    actionFlow: Flow<StatusViewModel.Action>
): suspend CoroutineScope.(Store) -> Unit = { store ->
    actionFlow.collect(ActionDispatcher(store))
}
