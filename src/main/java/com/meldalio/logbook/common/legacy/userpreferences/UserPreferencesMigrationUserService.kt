/*
 * Runs the preference migration each time a user-preferences sync finishes successfully with
 * changed data. start moves to the IO dispatcher and wraps a SyncCoordinator listener in a
 * callbackFlow. The listener stays attached while collection runs, so start suspends until it is
 * cancelled.
 */
package com.meldalio.logbook.common.legacy.userpreferences

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class UserPreferencesMigrationUserService(
    private val dispatcherProvider: DispatcherProvider,
    private val syncCoordinator: SyncCoordinator,
    private val userPreferencesMigration: UserPreferencesMigration
) : UserServiceStart {
    override suspend fun start() {
        withContext(dispatcherProvider.io) {
            // Listens only to sync events of the user preferences subject.
            callbackFlow {
                val syncListener = object : SyncListener {
                    override fun onSyncStateChange(syncInfo: SyncInfo) {
                        if (syncInfo.syncSubjectClass == UserPrefsSyncSubject::class.java)
                            // The callback cannot suspend, so trySend drops the event if the
                            // channel buffer is full.
                            trySend(syncInfo)
                    }
                }
                syncCoordinator.attachListener(syncListener)
                // Suspends until collection is cancelled, then detaches the listener.
                awaitClose { syncCoordinator.removeListener(syncListener) }
            }.collectLatest { syncInfo ->
                if (syncInfo is SyncInfo.Finished.Success && syncInfo.dataChanged) {
                    // migrate is not a suspend function, so a newer event under collectLatest
                    // cannot interrupt a run already started.
                    userPreferencesMigration.migrate()
                }
            }
        }
    }
}
