/*
 * Coordinates suspending read and write blocks. invoke rejects callers whose coroutine context
 * already names a mutex, then runs the block in a context carrying this instance and the mode,
 * which ensureLocked reads back. Reads wait for registered writers and are counted as active
 * readers; writes register as pending and run one at a time under writeMutex. After tearDown,
 * blocks not yet started throw CancellationException.
 */
package com.quanoto.rmf.dawn.persistence.mutex

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/** Reader/Writer synchronization mechanism for async lock. */
@InternalDawnApi
public class PersistenceMutex {

  private val writeMutex: Mutex = Mutex()
  private val pendingWriters = PersistenceMutexPendingWriters()
  private val activeReaders = PersistenceMutexActiveReaders(writeMutex)

  /**
   * Cleared only by tearDown and never set back, so it is checked just before each action runs.
   */
  private var isActive = true

  private fun ensureActive() {
    if (!isActive) throw CancellationException("PersistenceMutex is cancelled!")
  }

  private suspend fun <T> handleReadAccess(
    element: PersistenceMutexContextElement,
    action: suspend () -> T,
  ): T {
    // A reader waits on pending writers before counting itself active, so writes registered
    // earlier are not overtaken.
    pendingWriters.awaitAllWritesFinished()
    activeReaders.startReader()
    return try {
      // The added element lets nested invoke and ensureLocked calls detect this lock.
      withContext(coroutineContext + element) {
        ensureActive()
        action()
      }
    } finally {
      // Runs in finally so the reader count drops even when the action throws or is cancelled.
      activeReaders.finishReader()
    }
  }

  private suspend fun <T> handleWriteAccess(
    element: PersistenceMutexContextElement,
    action: suspend () -> T,
  ): T {
    // A write registers before it waits for writeMutex, so readers arriving meanwhile wait behind
    // it.
    pendingWriters.registerNewWrite()
    return try {
      writeMutex.withLock {
        withContext(coroutineContext + element) {
          ensureActive()
          action()
        }
      }
    } finally {
      pendingWriters.finishWrite()
    }
  }

  /**
   * Runs a suspending block of code within a mutex.
   *
   * @param mode Specifies whether a read-access or write-access lock should be applied.
   * @param action The code block to run. Code is suspending.
   */
  public suspend operator fun <T> invoke(
    mode: PersistenceMutexAccessMode,
    action: suspend () -> T,
  ): T {
    val activePersistenceMutex = getActivePersistenceMutex()
    val currentMutex = activePersistenceMutex?.persistenceMutex
    // kotlinx Mutex is not reentrant, so a nested write on this instance would otherwise wait
    // forever.
    if (currentMutex == this) {
      throw PersistenceMutexException(
        "PersistenceMutex is already locked. Re-entrance is not allowed!",
      )
    }
    if (currentMutex != null) {
      throw PersistenceMutexException(
        "There is already another PersistenceMutex active! Make sure to consistently use the same instance!",
      )
    }
    val persistenceMutexElement = PersistenceMutexContextElement(this, mode)
    return when (mode) {
      PersistenceMutexAccessMode.READ ->
        handleReadAccess(element = persistenceMutexElement, action = action)
      PersistenceMutexAccessMode.WRITE ->
        handleWriteAccess(element = persistenceMutexElement, action = action)
    }
  }

  @InternalDawnApi
  @Throws(PersistenceMutexException::class)
  public suspend fun ensureLocked(minimumMode: PersistenceMutexAccessMode) {
    val activePersistenceMutex = getActivePersistenceMutex()
    val currentMutex = activePersistenceMutex?.persistenceMutex
    if (currentMutex == null) {
      throw PersistenceMutexException(
        "Code section must run within a PersistenceMutex, but no PersistenceMutex lock detected!",
      )
    } else if (currentMutex != this) {
      throw PersistenceMutexException(
        "Code section is locked by another PersistenceMutex. Make sure to use the same instance.",
      )
    }
    // currentMutex equals this here, so activePersistenceMutex is non-null.
    ensureMinimumAccessMode(activePersistenceMutex.mode, minimumMode)
  }

  /**
   * Tears down the mutex.
   *
   * This completes pending write operations, and denies upcoming read and write operations by
   * throwing [CancellationException]s.
   */
  public suspend fun tearDown() {
    // The flag is cleared first so new blocks fail; locking writeMutex once then waits until any
    // running write releases it.
    isActive = false
    pendingWriters.awaitAllWritesFinished()
    writeMutex.withLock {
      // Under write mutex lock, this is empty.
    }
  }
}
