package com.meldalio.dawn.persistence.mutex

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// This implements a kind of shared mutex.
//
// If a write mutex has been acquired, it means that no coroutine is incrementing, decrementing or even reading `activeReaders`.
// This will queue up as many coroutines as it takes until we have received a read mutex.
// At this point in time we are allowed to read/modify `activeReaders`. If there are no active readers, we'll block the
// mutex so noone can come in and put the same object in inconsistent state
//
// If a read mutex has been acquired, it means that no coroutine has claimed a write mutex. Therefore, we can modify the
// reader in a thread-safe fashion. If there are coroutines claiming for a write lock at the moment, we won't be blocked
// but they will. Until we are done.

internal class PersistenceMutexActiveReaders(
    private val writeMutex: Mutex,
) {
    /**
     * Counts readers sharing one hold on writeMutex; only touched under claimWriteLockMutex.
     */
    private var activeReaders = 0
    private val claimWriteLockMutex = Mutex()

    suspend fun finishReader() {
        // NonCancellable so a cancelled reader still decrements and releases writeMutex; otherwise
        // writers would wait forever.
        withContext(NonCancellable) {
            safeReadOperation {
                activeReaders--
                if (activeReaders == 0) {
                    // The last reader out releases the lock taken by the first reader.
                    writeMutex.unlock()
                }
            }
        }
    }

    suspend fun startReader() {
        safeReadOperation {
            // The first reader locks writeMutex for all readers. It suspends while holding
            // claimWriteLockMutex, so later readers queue behind it.
            if (activeReaders == 0) {
                writeMutex.lock()
            }
            activeReaders++
        }
    }

    private suspend inline fun safeReadOperation(block: () -> Unit) {
        claimWriteLockMutex.withLock {
            block()
        }
    }
}
