/*
 * Counts in-flight writes so callers can suspend until none remain; each registerNewWrite needs
 * exactly one matching finishWrite.
 */
package com.quanoto.rmf.dawn.persistence.mutex

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Tracks pending writes; allWritesFinished completes whenever the count drops back to zero.
internal class PersistenceMutexPendingWriters {
    private var pendingWrites: Int = 0
    private val writersStatusMutex = Mutex()
    /**
     * Starts completed, so awaiting before any write is registered returns at once.
     */
    private var allWritesFinished: CompletableDeferred<Unit> = CompletableDeferred(Unit)

    suspend fun awaitAllWritesFinished() {
        allWritesFinished.await()
    }

    /**
     * NonCancellable ensures the count still drops for a cancelled writer, or waiters would hang.
     */
    suspend fun finishWrite() = withContext(NonCancellable) {
        writersStatusMutex.withLock {
            pendingWrites -= 1
            if (pendingWrites == 0) {
                allWritesFinished.complete(Unit)
            }
        }
    }

    suspend fun registerNewWrite() {
        writersStatusMutex.withLock {
            if (pendingWrites == 0) {
                // Fresh deferred per busy period; waiters from an earlier period already hold the
                // completed one.
                allWritesFinished = CompletableDeferred()
            }
            pendingWrites += 1
        }
    }
}
