@file:JvmName("BasicBolusMergeControllerKt")

package com.meldalio.logbook.common.merge.bolus.basic

import com.meldalio.entity.insulin.BolusId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.penbolusinjectionhistory.PenBolusDeliveredHistoryEvent
import java.time.ZoneId

fun PenBolusDeliveredHistoryEvent.toMergeLogEntry(device: SyncableDevice): BasicBolusMergeLogEntry {

    // Keeps the event's instant but uses the system default offset.
    return BasicBolusMergeLogEntry(
            dateTime = loggedDateTime
                    .atZoneSameInstant(ZoneId.systemDefault())
                    .toOffsetDateTime(),
            deviceID = device.id,
            deviceName = device.name,
            bolusId = BolusId(injectionId.value),
            totalBolus = immediateAmount.channel1,
            recordReference = sequenceNumber.toString(),
            insulinType = insulinType,
    )
}
