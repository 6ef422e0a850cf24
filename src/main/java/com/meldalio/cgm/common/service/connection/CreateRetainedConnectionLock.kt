package com.meldalio.cgm.common.service.connection

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Never returns normally: the lock's scope stays open until the calling coroutine is cancelled,
 * which also ends this call.
 */
suspend fun ConnectionService.createRetainedConnectionLock() {
    return coroutineScope {
        createConnectionLock(scope = this)

        // keep the scope and therefore the lock
        suspendUntilCancelled()
    }
}

private suspend fun suspendUntilCancelled() {
    suspendCancellableCoroutine<Unit> {
        // never resumes
    }
}
