/*
 * Reports whether a sync reminder is due. It returns true when any stored device is an enabled NFC
 * pen whose last sync lies more than three days in the past, or whose creation does if it never
 * synced.
 */
package com.meldalio.logbook.feature.pen.generic.ui

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.trait.NfcTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import com.meldalio.time.core.CurrentTime
import java.time.Duration

class HasPairedNfcPenToRemindSyncUseCase(private val deviceStore: DeviceStore) {
    suspend operator fun invoke(): Boolean {
        // Now is read once, so every device is measured against the same instant.
        val now = CurrentTime.getNowZonedDateTime().toOffsetDateTime()
        return deviceStore.devices()
            .any { it: Device ->
                val lastSyncTime = it.lastSyncTime ?: it.createdAt
                // The check is strict: last synced Monday 10:00 and checked Thursday 10:00 gives
                // false, while Thursday 10:01 gives true.
                it is PenDevice && it is NfcTrait && it.enabled && lastSyncTime.plus(WAIT_TIME)
                    .isBefore(now)
            }
    }

    private companion object {
        val WAIT_TIME: Duration = Duration.ofDays(3)
    }
}
