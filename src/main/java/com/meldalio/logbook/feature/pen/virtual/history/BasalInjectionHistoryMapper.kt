/*
 * Converts a stored virtual pen dose into a basal history event. It rejects a dose that lacks a
 * time, amount, insulin info or insulin type, and it expresses the time in the device's current
 * zone.
 */
package com.meldalio.logbook.feature.pen.virtual.history

import com.meldalio.logbook.common.basalinjectionhistory.PenBasalHistoryEvent
import com.meldalio.logbook.common.pen.core.PenIdProvider
import com.meldalio.logbook.feature.pen.virtual.db.VirtualRickyPenCapInsulinDose
import com.meldalio.logbook.feature.pen.virtual.db.insulinType

import java.time.ZoneId

internal fun VirtualRickyPenCapInsulinDose.toBasalHistoryEvent(
    idProvider: PenIdProvider,
    sourceInstance: String,
): PenBasalHistoryEvent {
    val impactTime = requireNotNull(time)
    val amount = requireNotNull(amount)
    requireNotNull(insulinInfo)

    // Keeps the instant but changes the zone: 10:00Z on a device set to UTC+2 becomes 12:00+02:00,
    // with a local time of 12:00.
    val atOffset = impactTime.atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime()

    return PenBasalHistoryEvent(
        idProvider.getInjectionHistoryEventIdFor(order),
        order,
        atOffset,
        atOffset.toLocalDateTime(),
        amount,
        requireNotNull(insulinType),
        idProvider.getInjectionIdFor(order),
        0,
        sequenceNumber.toString(),
        sourceInstance,
    )
}
