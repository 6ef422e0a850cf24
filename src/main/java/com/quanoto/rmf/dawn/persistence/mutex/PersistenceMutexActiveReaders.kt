/*
 * Readers share the write mutex as one group, so each completed startReader must be paired with
 * exactly one finishReader.
 */
package com.quanoto.rmf.dawn.persistence.mutex

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// The first active reader takes the write mutex and the last one releases it.
internal class PersistenceMutexActiveReaders(private val writeMutex: Mutex) {
    private var activeReaders: Int = 0
    private val claimWriteLockMutex = Mutex()

    /**
     * NonCancellable makes a cancelled reader still decrement and release the write mutex, which
     * would otherwise stay locked.
     */
    suspend fun finishReader() = withContext(NonCancellable) {
        claimWriteLockMutex.withLock {
            activeReaders -= 1
            if (activeReaders == 0) {
                writeMutex.unlock()
            }
        }
    }

    suspend fun startReader() {
        claimWriteLockMutex.withLock {
            if (activeReaders == 0) {
                // This suspends while claimWriteLockMutex is held, so later readers queue behind
                // the first until a writer releases writeMutex.
                writeMutex.lock()
            }
            activeReaders += 1
        }
    }
}
