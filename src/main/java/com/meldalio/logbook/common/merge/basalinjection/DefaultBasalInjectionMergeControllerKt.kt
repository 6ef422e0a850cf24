@file:JvmName("DefaultBasalInjectionMergeControllerKt")

package com.meldalio.logbook.common.merge.basalinjection

import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.basalinjectionhistory.BasalInjection
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import java.time.ZoneId

fun BasalInjection.toMergeLogEntry(
    device: SyncableDevice,
): BasalInjectionMergeLogEntry = BasalInjectionMergeLogEntry(
    dateTime = loggedDateTime.atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime(),
    id = MergeLogEntryId(id.value),
    deviceID = device.id,
    deviceName = device.name,
    insulinAmount = insulinAmount,
    insulinType = insulinType,
    recordReference = sequenceNumber.toString(),
)
