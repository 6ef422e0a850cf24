/*
 * Holds coroutines in await until open is called; the gate starts open, and close makes a fresh
 * pending deferred.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.common

import kotlinx.coroutines.CompletableDeferred

internal class ServiceGate {
    @Volatile
    private var gate: CompletableDeferred<Unit> = CompletableDeferred(Unit)

    suspend fun await() {
        gate.await()
    }

    fun close() {
        val g = gate
        // The deferred is replaced only when it has completed, so repeated closes keep existing
        // waiters on one deferred.
        if (g.isCompleted) gate = CompletableDeferred()
    }

    fun open() {
        gate.complete(Unit)
    }
}
