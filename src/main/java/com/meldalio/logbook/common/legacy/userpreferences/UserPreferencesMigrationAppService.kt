package com.meldalio.logbook.common.legacy.userpreferences

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * A service that listens for user preferences syncs.
 * Whenever such a sync finishes successfully with changed data, this service runs the [UserPreferencesMigration].
 */
class UserPreferencesMigrationAppService(
    private val dispatcherProvider: DispatcherProvider,
    private val syncCoordinator: SyncCoordinator,
    private val userPreferencesMigration: UserPreferencesMigration,
) : AppService {
    override suspend fun start() {
        withContext(dispatcherProvider.io) {
            // collectLatest cancels a migration still running when the next sync state arrives, so
            // only the newest qualifying sync is guaranteed to finish migrating.
            syncCoordinator.syncStateFlow()
                .collectLatest { syncInfo ->
                    if (syncInfo is SyncInfo.Finished.Success && syncInfo.dataChanged) {
                        userPreferencesMigration.migrate()
                    }
                }
        }
    }
}

/**
 * Emits the sync states of [UserPrefsSyncSubject]; the listener is removed when the flow is closed.
 */
private fun SyncCoordinator.syncStateFlow(): Flow<SyncInfo> = callbackFlow {
    val listener = object : SyncListener {
        override fun onSyncStateChange(syncInfo: SyncInfo) {
            // States of other sync subjects are dropped here, so the collector only sees user
            // preferences syncs.
            if (syncInfo.syncSubjectClass == UserPrefsSyncSubject::class.java) {
                // trySend never suspends the listener callback; if the channel cannot take the
                // state, it is dropped.
                trySend(syncInfo)
            }
        }
    }

    attachListener(listener)

    // Keeps the flow open until its collector is cancelled, then detaches the listener so it is no
    // longer called.
    awaitClose {
        removeListener(listener)
    }
}
