/*
 * Runs suspend actions under a read/write lock. invoke refuses to run if the coroutine context
 * already carries an active PersistenceMutex. Otherwise it adds a PersistenceMutexContextElement
 * to the action's context, recording this instance and the mode. Reads wait on the pending-writer
 * tracker and register with the reader tracker. Writes register as pending, then run while holding
 * writeMutex, which the reader tracker also receives. ensureLocked lets code inside an action
 * check that this same instance holds at least a given mode. After tearDown clears isActive, every
 * action that reaches its ensureActive check throws CancellationException.
 */
package com.meldalio.dawn.persistence.mutex

import com.quanoto.rmf.dawn.InternalDawnApi
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Persistence Mutex is a special mutex that allows multiple parallel reads while ensuring exclusive access for writes.
 *
 * While writes are processed, new reads are waiting and started after the write completed.
 *
 * IMPORTANT: This mutex does NOT support re-entrance! Calling [PersistenceMutex.invoke]
 * nesting within itself will throw an exception!
 */
@InternalDawnApi
class PersistenceMutex {

    private val writeMutex = Mutex()
    private val pendingWriters = PersistenceMutexPendingWriters()
    private val activeReaders = PersistenceMutexActiveReaders(writeMutex)
    /**
     * Once false, nothing in this class sets it back to true.
     */
    private var isActive = true

    private fun ensureActive() {
        if (!isActive) {
            throw CancellationException("PersistenceMutex is cancelled!")
        }
    }

    private suspend fun <T> handleReadAccess(contextElement: PersistenceMutexContextElement, action: suspend () -> T): T {
        // The wait happens before startReader, so writes registered earlier get ahead of this
        // read.
        pendingWriters.awaitAllWritesFinished()
        activeReaders.startReader()
        try {
            return withContext(coroutineContext + contextElement) {
                ensureActive()
                action()
            }
        } finally {
            // The finally block runs on failure or cancellation too, so each startReader is paired
            // with a finishReader.
            activeReaders.finishReader()
        }
    }

    private suspend fun <T> handleWriteAccess(contextElement: PersistenceMutexContextElement, action: suspend () -> T): T {
        pendingWriters.registerNewWrite()
        try {
            writeMutex.withLock {
                return withContext(coroutineContext + contextElement) {
                    // This check runs after the lock is held, so a write queued before tearDown
                    // throws instead of running its action.
                    ensureActive()
                    action()
                }
            }
        } finally {
            // This pairs with registerNewWrite even when waiting for the lock is cancelled.
            pendingWriters.finishWrite()
        }
    }

    @InternalDawnApi
    suspend fun ensureLocked(minimumMode: PersistenceMutexAccessMode) {
        val context = getActivePersistenceMutex() ?: throw PersistenceMutexException("Code section must run within a PersistenceMutex, but no PersistenceMutex lock detected!")
        if (context.persistenceMutex != this) {
            throw PersistenceMutexException("Code section is locked by another PersistenceMutex. Make sure to use the same instance.")
        }
        ensureMinimumAccessMode(context.mode, minimumMode)
    }

    suspend operator fun <T> invoke(mode: PersistenceMutexAccessMode, action: suspend () -> T): T {
        val running = getActivePersistenceMutex()
        // The identity test comes first, so nesting on this instance gets the re-entrance message.
        // Any other active instance fails the next check instead.
        if (running?.persistenceMutex == this) {
            throw PersistenceMutexException("PersistenceMutex is already locked. Re-entrance is not allowed!")
        }
        if (running != null) {
            throw PersistenceMutexException("There is already another PersistenceMutex active! Make sure to consistently use the same instance!")
        }
        val contextElement = PersistenceMutexContextElement(this, mode)
        return when (mode) {
            PersistenceMutexAccessMode.READ -> handleReadAccess(contextElement, action)
            PersistenceMutexAccessMode.WRITE -> handleWriteAccess(contextElement, action)
        }
    }

    suspend fun tearDown() {
        isActive = false
        pendingWriters.awaitAllWritesFinished()
        // Acquiring and then releasing writeMutex with an empty body waits for the write currently
        // holding it.
        writeMutex.withLock { }
    }
}
