/*
 * Converts a stored RalneNex dose into a basal history event; the history id, injection id and
 * event counter all derive from the dose's RTC seconds, and the event carries the Dawn reference
 * and the given system id.
 */
package com.meldalio.logbook.feature.pen.ralnenex.history

import com.meldalio.logbook.common.basalinjectionhistory.PenBasalHistoryEvent
import com.meldalio.logbook.common.pen.core.PenIdProvider
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexInsulinDose
import com.meldalio.logbook.feature.pen.ralnenex.db.insulinType
import java.time.ZoneId

fun RalneNexInsulinDose.toBasalHistoryEvent(
    idProvider: PenIdProvider,
    systemId: String,
): PenBasalHistoryEvent {
    // A null amount, insulinInfo or insulinType throws IllegalArgumentException before any event
    // is built.
    requireNotNull(amount)
    requireNotNull(insulinInfo)
    // The instant is kept but expressed in the device's default zone.
    val offsetInjectionTime = time.atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime()
    return PenBasalHistoryEvent(
        id = idProvider.getInjectionHistoryEventIdFor(rtcSeconds.toLong()),
        historyEventCounter = rtcSeconds.toLong(),
        loggedDateTime = offsetInjectionTime,
        deviceLoggedDateTime = offsetInjectionTime.toLocalDateTime(),
        insulinAmount = amount,
        insulinType = requireNotNull(insulinType),
        injectionId = idProvider.getInjectionIdFor(rtcSeconds.toLong()),
        statusFlags = penStatusFlags,
        sourceReferenceIdentifier = buildRalneNexDawnReference(time, rtcSeconds),
        sourceInstanceIdentifier = systemId,
    )
}
