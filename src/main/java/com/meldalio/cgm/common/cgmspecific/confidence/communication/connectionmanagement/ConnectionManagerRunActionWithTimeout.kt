/*
 * Bounds one ConnectionManager action by a limit in milliseconds and turns a timeout into
 * ConnectionTimeoutException, so callers deal only with the CommunicationException family.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement

import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

@Throws(ConnectionTimeoutException::class)
suspend fun <TResult> ConnectionManager.runActionWithTimeout(
    timeout: Long,
    action: suspend (ConfidenceController) -> TResult
): TResult {
    return try {
        // withTimeout cancels runAction when the limit passes and throws
        // TimeoutCancellationException, which is kept as the cause; a limit of zero or less times
        // out at once.
        withTimeout(timeout) {
            runAction(action)
        }
    } catch (ex: TimeoutCancellationException) {
        throw ConnectionTimeoutException(
            "Action timed out after ${timeout}ms.",
            ex
        )
    }
}
