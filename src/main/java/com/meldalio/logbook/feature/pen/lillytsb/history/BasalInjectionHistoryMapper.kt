/*
 * Maps one stored pen dose to a basal injection entry, and throws IllegalArgumentException if
 * time, amount, insulin info or the derived insulin type is null.
 */
package com.meldalio.logbook.feature.pen.lillytsb.history

import com.meldalio.logbook.common.basalinjectionhistory.BasalInjection
import com.meldalio.logbook.feature.pen.lillytsb.db.LillyTsbInsulinDose
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.logbook.feature.pen.lillytsb.db.getInsulinType

internal fun LillyTsbInsulinDose.toBasalHistoryEvent(
    idProvider: LillyTsbIdProvider,
): BasalInjection {
    requireNotNull(time)
    requireNotNull(amount)
    requireNotNull(insulinInfo)

    return BasalInjection(
        id = idProvider.getBasalIdFor(order),
        historyEventCounter = order,
        loggedDateTime = time,
        deviceLoggedDateTime = time.toLocalDateTime(),
        insulinAmount = amount,
        insulinType = requireNotNull(getInsulinType()),
        injectionId = InjectionId(idProvider.getBasalIdFor(sequenceNumber.toLong()).value),
    )
}
