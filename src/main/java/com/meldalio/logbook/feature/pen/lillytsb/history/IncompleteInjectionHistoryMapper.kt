/*
 * Maps one stored pen dose to an incomplete injection that keeps the dose's three error fields.
 * Only time is required, so amount and insulin type may pass through as null.
 */
package com.meldalio.logbook.feature.pen.lillytsb.history

import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjection
import com.meldalio.logbook.feature.pen.lillytsb.db.LillyTsbInsulinDose
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.logbook.feature.pen.lillytsb.db.getInsulinType

internal fun LillyTsbInsulinDose.toIncompleteInjectionHistoryEvents(
    idProvider: LillyTsbIdProvider,
): IncompleteInjection {
    requireNotNull(time)

    // The injection id is the dose's bolus id (by its device sequence number), as the built
    // incomplete injection always carries one.
    val injectionId = InjectionId(idProvider.getBolusIdFor(sequenceNumber.toLong()).value)

    return LillyTsbIncompletePenInjection(
        id = idProvider.getDeliveredHistoryEventIdFor(order),
        historyEventCounter = order,
        loggedDateTime = time,
        deviceLoggedDateTime = time.toLocalDateTime(),
        insulinType = getInsulinType(),
        insulinAmount = amount,
        injectionId = injectionId,
        sequenceNumber = sequenceNumber,
        baseTimeError = baseTimeError,
        injectedUnitsError = injectedUnitsError,
        vendorMedicationError = vendorMedicationError,
    )
}
