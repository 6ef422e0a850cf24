/*
 * Converts a stored RalneNex dose into an incomplete-injection history event. Unlike the basal and
 * bolus mappers, it passes amount and insulinType on without null checks. Ids, the counter and the
 * sequence number still derive from RTC seconds, and the Dawn reference and system id are attached
 * as in those mappers.
 */
package com.meldalio.logbook.feature.pen.ralnenex.history

import com.meldalio.logbook.common.incompleteinjectionhistory.PenIncompleteHistoryEvent
import com.meldalio.logbook.common.pen.core.PenIdProvider
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexInsulinDose
import com.meldalio.logbook.feature.pen.ralnenex.db.insulinType
import java.time.ZoneId

fun RalneNexInsulinDose.toIncompleteInjectionHistoryEvents(
    idProvider: PenIdProvider,
    systemId: String,
): PenIncompleteHistoryEvent {
    // The instant is kept but expressed in the device's default zone.
    val offsetInjectionTime = time.atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime()

    return RalneNexIncompletePenInjection(
        id = idProvider.getInjectionHistoryEventIdFor(rtcSeconds.toLong()),
        historyEventCounter = rtcSeconds.toLong(),
        loggedDateTime = offsetInjectionTime,
        deviceLoggedDateTime = offsetInjectionTime.toLocalDateTime(),
        insulinType = insulinType,
        injectionId = idProvider.getInjectionIdFor(rtcSeconds.toLong()),
        insulinAmount = amount,
        sequenceNumber = rtcSeconds,
        penStatusFlags = penStatusFlags,
        sourceReferenceIdentifier = buildRalneNexDawnReference(time, rtcSeconds),
        sourceInstanceIdentifier = systemId,
    )
}
