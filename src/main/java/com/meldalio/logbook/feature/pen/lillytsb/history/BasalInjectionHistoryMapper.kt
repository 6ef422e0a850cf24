package com.meldalio.logbook.feature.pen.lillytsb.history

import com.meldalio.logbook.common.basalinjectionhistory.BasalInjection
import com.meldalio.logbook.feature.pen.lillytsb.db.LillyTsbInsulinDose
import com.meldalio.logbook.feature.pen.lillytsb.db.insulinType

internal fun LillyTsbInsulinDose.toBasalHistoryEvent(
    idProvider: LillyTsbIdProvider,
): BasalInjection {
    // Throws IllegalArgumentException when a dose lacks time, amount or insulinInfo; the checks
    // also smart-cast them to non-null for the code below.
    requireNotNull(time)
    requireNotNull(amount)
    requireNotNull(insulinInfo)

    return BasalInjection(
        id = idProvider.getBasalIdFor(order),
        localId = order,
        startTime = time,
        startLocalTime = time.toLocalDateTime(),
        amount = amount,
        insulinType = insulinType,
        deviceSequenceNumber = sequenceNumber,
    )
}
