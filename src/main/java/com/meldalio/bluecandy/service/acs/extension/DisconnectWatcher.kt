/*
 * Suspends until the protocol state flow emits Disconnected, then cancels the work job with an
 * AcsDisconnectedCancellation as the cause.
 */
package com.meldalio.bluecandy.service.acs.extension

import com.meldalio.bluecandy.api.gatt.protocol.Protocol
import com.meldalio.bluecandy.service.acs.AuthorizationControlProtocol
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first

private class DisconnectWatcher(
    private val protocol: AuthorizationControlProtocol,
    private val work: Job,
) {
    suspend fun watch() {
        protocol.state.first { it == Protocol.State.Disconnected }
        work.cancel(AcsDisconnectedCancellation())
    }
}
