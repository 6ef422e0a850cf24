package com.meldalio.logbook.common.sync

import com.meldalio.async.bridge.asFlow
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The reified type is turned into its Class so callers can write sync<Subject>() instead of
 * passing the class.
 */
inline fun <reified T: SyncSubject> SyncCoordinator.sync() = sync(T::class.java)

inline fun <reified T: SyncSubject> SyncCoordinator.isSyncing(): Boolean = isSyncing(T::class.java)

/**
 * Waits until all active syncs are finished.
 *
 * This can be used for example to make sure that all local data is in sync
 * with the server before continuing with some action.
 */
suspend fun SyncCoordinator.awaitAllSyncsCompleted() = waitForCompletion().asFlow().collect()

/**
 * Requests a sync for the given Subject `T` and waits until the sync is complete
 * or an Exception was thrown.
 *
 * This can be used from within a Coroutine.
 *
 * E.g.
 *  coroutineScope.launch {
 *      // this call will suspend the coroutine where it would
 *      // block in "classic" code
 *      try {
 *          syncCoordinator.syncAndAwait<T>()
 *      } catch (e: Exception) {
 *          ...
 *      }
 *      // execution continues here
 *  }
 */
suspend inline fun <reified T: SyncSubject> SyncCoordinator.syncAndAwait() : Unit =
    suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
            val listener = object : SyncListener {
                // Events for other subjects are ignored; only terminal flags for T resume the
                // coroutine.
                override fun onSyncStateChange(syncInfo: SyncInfo) {
                    if (syncInfo.clazz == T::class.java) {
                        when (syncInfo.syncFlag) {
                            // DATA_CHANGED counts as success, just like FINISHED.
                            SyncFlag.FINISHED, SyncFlag.DATA_CHANGED -> {
                                cont.resume(Unit)
                                // Removing the listener after the first terminal event keeps a
                                // later event from resuming the continuation a second time, which
                                // would throw.
                                removeListener(this)
                            }
                            SyncFlag.FAILED -> {
                                val throwable = syncInfo.syncError?.throwable
                                    // a SyncError always should contain a Throwable but let's
                                    // be on the safe side (should only happen if implemented incorrectly)
                                    ?: IllegalStateException("Sync of ${T::class.java} failed without exception.")
                                cont.resumeWithException(throwable)
                                removeListener(this)
                            }
                            SyncFlag.OFFLINE -> {
                                cont.resumeWithException(IllegalStateException("Offline during sync of ${T::class.java}."))
                                removeListener(this)
                            }
                            // STARTED is not terminal, so the coroutine keeps waiting.
                            SyncFlag.STARTED -> {}
                        }
                    }
                }
            }

            // The listener is attached before the sync is requested so that no state change from
            // this sync is missed.
            attachListener(listener)
            sync<T>()
            // Cancelling the caller only detaches the listener; it does not cancel the sync.
            cont.invokeOnCancellation { removeListener(listener) }
        }

inline fun <reified T: SyncSubject> SyncCoordinator.listen(): Flow<SyncInfo> =
        callbackFlow {
            val listener = object : SyncListener {
                override fun onSyncStateChange(syncInfo: SyncInfo) {
                    if (syncInfo.clazz == T::class.java) {
                        // offer never suspends inside the callback, and it returns false once the
                        // channel is closed.
                        offer(syncInfo)
                    }
                }
            }
            attachListener(listener)
            // The flow stays open until the collector cancels, and then the listener is detached.
            awaitClose { removeListener(listener) }
        }
                .conflate()
