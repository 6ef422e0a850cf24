/*
 * Calls createRetainedConnectionLock on the injected ConnectionService when invoked. Its invoke
 * takes the same scope and store parameters as DispatchWhileStateCollecting, so both can be called
 * the same way.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.architecture.statestore.Store
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService
import com.meldalio.pumpcontrol.common.service.connection.createRetainedConnectionLock
import kotlinx.coroutines.CoroutineScope

internal class RetainedConnectionLockStart(
    private val connectionService: ConnectionService,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        store: Store<PumpHubViewModel.Action, PumpHubViewModel.State>,
    ) {
        connectionService.createRetainedConnectionLock()
    }
}
