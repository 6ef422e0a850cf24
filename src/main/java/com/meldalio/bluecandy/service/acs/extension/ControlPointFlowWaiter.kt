/*
 * Waits first for the start-of-collection deferred, then until the protocol reports that its
 * control-point flow is being collected.
 */
package com.meldalio.bluecandy.service.acs.extension

import com.meldalio.bluecandy.service.acs.AuthorizationControlProtocol
import kotlinx.coroutines.Deferred

private class ControlPointFlowWaiter(
    private val controlPointCollectionStarted: Deferred<Unit>,
    private val protocol: AuthorizationControlProtocol,
) {
    suspend fun run() {
        controlPointCollectionStarted.await()
        protocol.acsControlPointFlowIsCollected.suspendUntilStateIsTrue()
    }
}
