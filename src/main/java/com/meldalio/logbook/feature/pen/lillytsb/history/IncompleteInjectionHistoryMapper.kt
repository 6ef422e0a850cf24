package com.meldalio.logbook.feature.pen.lillytsb.history

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjection
import com.meldalio.logbook.feature.pen.lillytsb.db.LillyTsbInsulinDose
import com.meldalio.logbook.feature.pen.lillytsb.db.insulinType

internal fun LillyTsbInsulinDose.toIncompleteInjectionHistoryEvents(
    idProvider: LillyTsbIdProvider,
): IncompleteInjection {
    requireNotNull(time)

    // A bolus id is set only for a bolus-category dose with a known amount; otherwise the
    // incomplete injection links to no bolus.
    val bolusId = when {
        insulinType?.insulinCategory != InsulinCategory.BOLUS -> null
        amount == null -> null
        else -> idProvider.getBolusIdFor(sequenceNumber.toLong())
    }

    // Takes the id a delivered bolus event for the same order would get.
    return LillyTsbIncompletePenInjection(
        id = idProvider.getDeliveredHistoryEventIdFor(order),
        localId = order,
        time = time,
        localTime = time.toLocalDateTime(),
        insulinType = insulinType,
        amount = amount,
        bolusId = bolusId,
        deviceSequenceNumber = sequenceNumber,
        baseTimeError = baseTimeError,
        injectedUnitsError = injectedUnitsError,
        vendorMedicationError = vendorMedicationError,
    )
}
