/*
 * Schedules and cancels a recurring reminder to scan a given NFC pen.
 */
package com.meldalio.logbook.common.pen.api

import com.meldalio.logbook.common.pen.api.devicestore.PenDevice

interface NfcPenNotificationScheduler {
    fun scheduleScanNfcPenRegularlyNotification(penDevice: PenDevice)

    fun unscheduleScanNfcPenRegularlyNotification(penDevice: PenDevice)
}
