/*
 * Forwards every action from actionFlow to the store's dispatch in emission order; invoke suspends
 * until actionFlow completes or the calling coroutine is cancelled.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.architecture.statestore.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class DispatchWhileStateCollecting(
    private val actionFlow: Flow<PumpHubViewModel.Action>,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        store: Store<PumpHubViewModel.Action, PumpHubViewModel.State>,
    ) {
        actionFlow.collect(store::dispatch)
    }
}
