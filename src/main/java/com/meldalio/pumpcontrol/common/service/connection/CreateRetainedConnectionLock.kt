package com.meldalio.pumpcontrol.common.service.connection

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Creates a connection lock for the given [ConnectionService] that is only released
 * when the coroutine that called this function is cancelled.
 *
 * **This is rarely what you want**, otherwise the connection will be retained indefinitely.
 */
suspend fun ConnectionService.createRetainedConnectionLock() {
    // This scope, passed to createConnectionLock, ends only when this function ends, which is only
    // on cancellation.
    coroutineScope {
        this@createRetainedConnectionLock.createConnectionLock(this)
        suspendUntilCancelled()
    }
}

private suspend fun suspendUntilCancelled() {
    // The empty block never resumes, so only cancellation ends this suspension.
    suspendCancellableCoroutine<Unit> {}
}
