/*
 * Converts a stored virtual pen dose into an incomplete-injection history event. Only the time is
 * required; the amount, insulin type and the three error fields are passed on without null checks.
 */
package com.meldalio.logbook.feature.pen.virtual.history

import com.meldalio.logbook.common.incompleteinjectionhistory.PenIncompleteHistoryEvent
import com.meldalio.logbook.common.pen.core.PenIdProvider
import com.meldalio.logbook.feature.pen.virtual.db.VirtualRickyPenCapInsulinDose
import com.meldalio.logbook.feature.pen.virtual.db.insulinType

import java.time.ZoneId

internal fun VirtualRickyPenCapInsulinDose.toIncompleteInjectionHistoryEvent(
    idProvider: PenIdProvider,
    sourceInstance: String,
): PenIncompleteHistoryEvent {

    val impactTime = requireNotNull(time)

    val atOffset = impactTime.atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime()

    // Builds the package's VirtualRickyPenCapIncompletePenInjection and returns it as a
    // PenIncompleteHistoryEvent. Both ids come from the dose order, and the sequence number is
    // passed both as a number and as text.
    return VirtualRickyPenCapIncompletePenInjection(
        idProvider.getInjectionHistoryEventIdFor(order),
        order,
        atOffset,
        atOffset.toLocalDateTime(),
        insulinType,
        amount,
        idProvider.getInjectionIdFor(order),
        sequenceNumber,
        baseTimeError,
        injectedUnitsError,
        vendorMedicationError,
        sequenceNumber.toString(),
        sourceInstance,
    )
}
