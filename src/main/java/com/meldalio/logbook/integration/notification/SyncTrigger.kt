/*
 * Acts as a notification that shows nothing and instead starts a sync when a push carries a known
 * sync request id. The factory builds it with the id from the data payload. displayNotification
 * looks that id up in a fixed map and asks the SyncCoordinator to sync the matching subject.
 */
package com.meldalio.logbook.integration.notification

import android.content.Context
import com.meldalio.logbook.common.notification.LogbookNotification
import com.meldalio.logbook.common.notification.helper.NotificationIdFactory
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator

class SyncTrigger(
    context: Context,
    notificationIdFactory: NotificationIdFactory,
    private val syncTaskId: String?,
    data: Map<String, String>,
    private val syncCoordinator: SyncCoordinator
) : LogbookNotification(context, notificationIdFactory, data) {

    override val tag: String
        get() = TAG

    /**
     * For example "SENSOR_MEASUREMENTS" leads to sync(SensorMeasurementSyncSubject::class.java). A
     * null or unrecognised id finds no entry, so nothing happens.
     */
    override fun displayNotification() {
        val syncTaskClass = syncTaskMap[syncTaskId]
        if (syncTaskId != null && syncTaskClass != null) {
            syncCoordinator.sync(syncTaskClass)
        }
    }

    companion object {
        private const val TAG = "SyncTrigger"

        // sync request ids from push data mapped to the sync subject they trigger
        private val syncTaskMap: Map<String, Class<SensorMeasurementSyncSubject>> = mapOf(
            "SENSOR_MEASUREMENTS" to SensorMeasurementSyncSubject::class.java
        )
    }
}
