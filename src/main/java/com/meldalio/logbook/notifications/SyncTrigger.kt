/*
 * Turns a push notification into a data sync rather than a visible notification. The task id from
 * the push is looked up in a fixed map of ids to subject classes, and a match is passed to the
 * core sync coordinator.
 */
package com.meldalio.logbook.notifications

import android.content.Context
import com.meldalio.android.objectgraph.CoreInjector
import com.meldalio.common.legacy.sensormeasurement.SensorMeasurementSyncSubject
import com.meldalio.logbook.common.notification.LogbookNotification
import com.meldalio.logbook.common.notification.helper.NotificationIdFactory

class SyncTrigger(
    context: Context,
    notificationIdFactory: NotificationIdFactory,
    private val syncTaskId: String?,
    data: Map<String, String>,
) : LogbookNotification(context, notificationIdFactory, data) {

    override fun displayNotification() {
        // Both checks must pass. A null id, or any id other than SENSOR_MEASUREMENTS, does
        // nothing, so the map lookup below always finds a value.
        if (syncTaskId != null && syncTaskMap.containsKey(syncTaskId)) {
            CoreInjector.apiCoreComponent.syncCoordinator.let { syncCoordinator ->
                syncCoordinator.sync(syncTaskMap[syncTaskId]!!)
            }
        }
    }

    override val tag: String get() = TAG

    companion object {
        private const val TAG = "SyncTrigger"

        // Maps sync task ids sent in push data to the subjects to sync
        private val syncTaskMap = mapOf(
            "SENSOR_MEASUREMENTS" to SensorMeasurementSyncSubject::class.java,
        )
    }
}
