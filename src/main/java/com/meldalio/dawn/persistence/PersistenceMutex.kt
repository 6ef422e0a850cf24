package com.meldalio.dawn.persistence

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/*
 Implementation notes:
 - The same `PersistenceMutex` instance must be used to lock the database.
 - When locking the database with a different `PersistenceMutex` than the one used to lock the database initially,
   an error will be thrown.
 */

class PersistenceMutex {

    private val mutex = Mutex()

    /**
     * Runs the action under the lock. A nested call on the same instance throws instead of
     * deadlocking, because Mutex is not reentrant.
     */
    suspend operator fun <T> invoke(action: suspend () -> T): T {
        val activePersistenceMutex = getActivePersistenceMutex()

        if (activePersistenceMutex == this) {
            throw PersistenceMutexError("PersistenceMutex is already locked. Re-entrance is not allowed!")
        } else if (activePersistenceMutex != null) {
            throw PersistenceMutexError("There is already another PersistenceMutex active! " +
                "Make sure to consistently use the same instance!")
        }

        // Locks before the try block, so the finally block only unlocks a mutex this call actually
        // holds.
        mutex.lock()
        try {
            // Marks the context so nested invocations and ensureLocked() can find the active
            // instance.
            return withContext(coroutineContext + PersistenceMutexActive(this@PersistenceMutex)) {
                action()
            }
        } finally {
            mutex.unlock()
        }
    }

    suspend fun ensureLocked() {
        val activePersistenceMutex = getActivePersistenceMutex()
            ?: throw PersistenceMutexError("Code section must run within a PersistenceMutex, but no PersistenceMutex lock detected!")

        if (activePersistenceMutex != this) {
            throw PersistenceMutexError("Code section is locked by another PersistenceMutex. " +
                "Make sure to use the same instance.")
        }
    }

    private suspend fun getActivePersistenceMutex(): PersistenceMutex? =
        coroutineContext[PersistenceMutexActive]?.persistenceMutex

}
