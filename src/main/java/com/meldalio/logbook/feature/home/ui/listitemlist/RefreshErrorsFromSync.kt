/*
 * Same flow as the sensor variant, but for the log entry subject: it starts a log entry sync and
 * suspends until the coordinator reports it finished. Then it maps that info to a refresh error.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

internal class RefreshErrorsFromSync(
    private val model: ListItemListViewModel,
) {

    suspend operator fun invoke(): ListItemListViewModel.RefreshError {

        val syncCoordinator = model.syncCoordinator

        val syncInfo = callbackFlow {
            // Emits the first finished log entry sync and closes the flow
            val listener = object : SyncListener {
                override fun onSyncStateChange(syncInfo: SyncInfo) {
                    // A finished state for any other subject is skipped, so concurrent syncs of
                    // other subjects cannot resolve this call.
                    if (syncInfo.syncSubjectClass == LogEntrySyncSubject::class.java) {
                        if (syncInfo is SyncInfo.Finished) {
                            trySend(syncInfo)
                            close()
                        }
                    }
                }
            }

            // Attaching first ensures a finish that is reported during sync() is not lost.
            syncCoordinator.attachListener(listener)

            syncCoordinator.sync(LogEntrySyncSubject::class.java)

            // Keeps the flow open until close() fires or the collector stops, then removes the
            // listener.
            awaitClose { syncCoordinator.removeListener(listener) }
        }.first()

        // Only a finished info can get here, because the listener sends nothing else.
        return syncInfo.toRefreshError()
    }
}
