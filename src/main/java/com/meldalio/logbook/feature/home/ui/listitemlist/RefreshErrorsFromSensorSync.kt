/*
 * Starts a sensor measurement sync through the view model's sync coordinator and suspends until
 * that sync reports a finished state, which it then turns into a refresh error. The coordinator's
 * listener callback is bridged into a one-shot callbackFlow: attach the listener, request the
 * sync, take the first finished info, and detach.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncSubject
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

internal class RefreshErrorsFromSensorSync(
    private val model: ListItemListViewModel,
) {

    suspend operator fun invoke(): ListItemListViewModel.RefreshError {

        val syncCoordinator = model.syncCoordinator

        val syncInfo = callbackFlow {
            val listener = object : SyncListener {
                override fun onSyncStateChange(syncInfo: SyncInfo) {
                    // States for other sync subjects, and unfinished states of this subject, are
                    // ignored.
                    if (syncInfo.syncSubjectClass == SensorMeasurementSyncSubject::class.java) {
                        if (syncInfo is SyncInfo.Finished) {
                            trySend(syncInfo)
                            close()
                        }
                    }
                }
            }

            // The listener is attached before the sync is requested, so a finished state reported
            // while the sync call runs still reaches it.
            syncCoordinator.attachListener(listener)
            syncCoordinator.sync(SensorMeasurementSyncSubject::class.java)

            // This runs when the channel closes or when first() cancels collection, so the
            // listener is removed either way.
            awaitClose { syncCoordinator.removeListener(listener) }
        }.first()

        return syncInfo.toRefreshError()
    }
}
