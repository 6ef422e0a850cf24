/*
 * Counts in-flight writes so awaitAllWritesFinished suspends until the count returns to zero; each
 * finishWrite must pair with an earlier registerNewWrite, and both update state under one mutex.
 */
package com.meldalio.dawn.persistence.mutex

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

internal class PersistenceMutexPendingWriters {

    private var pendingWrites = 0
    private val writersStatusMutex = Mutex()
    /**
     * Starts completed, so awaiting with no writes registered returns at once.
     */
    private var allWritesFinished = CompletableDeferred(Unit)

    suspend fun awaitAllWritesFinished() {
        allWritesFinished.await()
    }

    suspend fun finishWrite() {
        // NonCancellable keeps a cancelled caller from skipping the decrement and leaving waiters
        // stuck.
        withContext(NonCancellable) {
            writersStatusMutex.lock()
            try {
                pendingWrites--
                if (pendingWrites == 0) {
                    allWritesFinished.complete(Unit)
                }
            } finally {
                writersStatusMutex.unlock()
            }
        }
    }

    suspend fun registerNewWrite() {
        writersStatusMutex.lock()
        try {
            if (pendingWrites == 0) {
                allWritesFinished = CompletableDeferred()
            }
            pendingWrites++
        } finally {
            writersStatusMutex.unlock()
        }
    }
}
