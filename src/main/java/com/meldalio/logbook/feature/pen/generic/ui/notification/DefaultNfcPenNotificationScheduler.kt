/*
 * Schedules one delayed WorkManager job per pen, keyed by serial number, that later runs
 * ScanNfcPenRegularlyNotificationWorker. Scheduling again for the same pen replaces the pending
 * job and restarts the three-day wait. Unscheduling cancels that job and clears any shown
 * notification.
 */
package com.meldalio.logbook.feature.pen.generic.ui.notification

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.meldalio.logbook.common.pen.api.NfcPenNotificationScheduler
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import java.util.concurrent.TimeUnit

class DefaultNfcPenNotificationScheduler(
    private val workManager: WorkManager,
    private val notificationHandler: ScanNfcPenRegularlyNotificationHandler,
) : NfcPenNotificationScheduler {

    /**
     * For example, serial "A1" gives the unique work name "ScanNfcPenRegularlyNotification-A1".
     */
    private fun getWorkName(penDevice: PenDevice): String {
        return WORK_UNIQUE_NAME_PREFIX + penDevice.serialNumber
    }

    override fun scheduleScanNfcPenRegularlyNotification(penDevice: PenDevice) {
        // The handler uses one fixed notification id, so this clears the reminder whichever pen
        // raised it before the countdown restarts.
        notificationHandler.cancelNotification()

        val workRequest = OneTimeWorkRequestBuilder<ScanNfcPenRegularlyNotificationWorker>()
            .setInitialDelay(WAIT_TIME_DAYS, TimeUnit.DAYS)
            .build()

        workManager.enqueueUniqueWork(
            getWorkName(penDevice),
            ExistingWorkPolicy.REPLACE,
            workRequest,
        )
    }

    override fun unscheduleScanNfcPenRegularlyNotification(penDevice: PenDevice) {
        workManager.cancelUniqueWork(getWorkName(penDevice))
        notificationHandler.cancelNotification()
    }

    companion object {
        const val WAIT_TIME_DAYS = 3L
        const val WORK_UNIQUE_NAME_PREFIX = "ScanNfcPenRegularlyNotification-"
    }
}
