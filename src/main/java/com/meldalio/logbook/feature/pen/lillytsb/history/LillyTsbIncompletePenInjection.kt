package com.meldalio.logbook.feature.pen.lillytsb.history

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.HistoryEventId
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjection
import com.meldalio.logbook.common.pen.api.BasicPenStatusFlags
import java.time.LocalDateTime
import java.time.OffsetDateTime

/**
 * Adds the three pen error flags to the shared injection fields, which pass to IncompleteInjection
 * unchanged. Not a data class: the shared fields are the base class's own (final) properties.
 */
class LillyTsbIncompletePenInjection(
    id: HistoryEventId,
    historyEventCounter: Long,
    loggedDateTime: OffsetDateTime,
    deviceLoggedDateTime: LocalDateTime,
    insulinType: InsulinType?,
    insulinAmount: FixedPointNumber?,
    injectionId: InjectionId,
    sequenceNumber: Int,
    // Pen error flags, mapped to status flags by retrieveStatusFlags
    val baseTimeError: Boolean,
    val injectedUnitsError: Boolean,
    val vendorMedicationError: Boolean,
) : IncompleteInjection(
    id = id,
    historyEventCounter = historyEventCounter,
    loggedDateTime = loggedDateTime,
    deviceLoggedDateTime = deviceLoggedDateTime,
    insulinType = insulinType,
    insulinAmount = insulinAmount,
    injectionId = injectionId,
    sequenceNumber = sequenceNumber
) {
    /**
     * Each error sets its own bit in the second word only, and the first word always stays 0. With
     * all three errors set, the second word is 0x1C00.
     */
    fun retrieveStatusFlags(): BasicPenStatusFlags {
        var statustext1 = 0
        var statustext2 = 0
        if (baseTimeError) {
            statustext2 = statustext2 or 0x1000
        }
        if (injectedUnitsError) {
            statustext2 = statustext2 or 0x800
        }
        if (vendorMedicationError) {
            statustext2 = statustext2 or 0x400
        }
        return BasicPenStatusFlags(statustext1, statustext2)
    }
}
