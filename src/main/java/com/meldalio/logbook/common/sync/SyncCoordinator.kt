/*
 * Declares the sync coordinator contract and adds reified helpers that pass T::class.java to the
 * class-based methods. Two helpers bridge the listener API to coroutines through callbackFlow.
 * Each one attaches a listener, keeps only events for its subject class, and removes the listener
 * when the flow closes.
 */
package com.meldalio.logbook.common.sync

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

interface SyncCoordinator {

    fun syncAllExcept(vararg syncSubjectClasses: Class<out SyncSubject>)

    fun syncAll()

    fun cancelAll()

    suspend fun awaitAllSyncsCompleted()

    fun attachListener(listener: SyncListener)

    fun removeListener(listener: SyncListener)

    fun <T : SyncSubject> isSyncing(syncSubjectClass: Class<T>): Boolean
    fun <T : SyncSubject> sync(syncSubjectClass: Class<T>)

    suspend fun <T: SyncSubject> syncAndAwait(syncSubjectClass: Class<T>)
}

inline fun <reified T: SyncSubject> SyncCoordinator.isSyncing() = isSyncing(T::class.java)

inline fun <reified T: SyncSubject> SyncCoordinator.sync() = sync(T::class.java)

suspend inline fun <reified T: SyncSubject> SyncCoordinator.syncAndAwait() = syncAndAwait(T::class.java)

/**
 * Triggers a sync for the sync subject [T] and waits for its first [SyncInfo.Finished].
 */
suspend inline fun <reified T: SyncSubject> SyncCoordinator.syncAndWaitForFirstSyncInfo(): SyncInfo.Finished {
    return callbackFlow<SyncInfo.Finished> {
        val listener = object : SyncListener {
            override fun onSyncStateChange(syncInfo: SyncInfo) {
                if (syncInfo.syncSubjectClass == T::class.java && syncInfo is SyncInfo.Finished) {
                    trySend(syncInfo)
                }
            }
        }
        // The listener is attached before the sync starts, so a Finished event raised while sync
        // runs is not missed. first() cancels the flow after one value, which runs awaitClose and
        // detaches the listener.
        attachListener(listener)
        sync<T>()
        awaitClose { removeListener(listener) }
    }.first()
}

/**
 * Listen on sync state changes for the sync subject [T].
 * @return a flow of the sync state for the given sync subject class.
 */
inline fun <reified T: SyncSubject> SyncCoordinator.listen(): Flow<SyncInfo> = callbackFlow {
    val listener = object : SyncListener {
        override fun onSyncStateChange(syncInfo: SyncInfo) {
            // trySend does not suspend, so an event is dropped if the channel buffer is full. The
            // flow never completes by itself and lasts until the collector cancels.
            if (syncInfo.syncSubjectClass == T::class.java) {
                trySend(syncInfo)
            }
        }
    }
    attachListener(listener)
    awaitClose { removeListener(listener) }
}
