/*
 * Holds a connection lock while an action runs and releases it in finally, whether the action
 * returns, throws or is cancelled. runWithLock pairs the lock with runAction, while withLock wraps
 * any inlined code.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement

import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController

suspend fun <TResult> ConnectionManager.runWithLock(action: suspend (ConfidenceController) -> TResult): TResult {
    // The lock is taken before the try, so a failing createConnectionLock leaves nothing to
    // release.
    val connectionLock = createConnectionLock()
    return try {
        runAction(action)
    } finally {
        connectionLock.release()
    }
}

inline fun <TResult> ConnectionManager.withLock(action: () -> TResult): TResult {
    val connectionLock = createConnectionLock()
    return try {
        action()
    } finally {
        connectionLock.release()
    }
}
