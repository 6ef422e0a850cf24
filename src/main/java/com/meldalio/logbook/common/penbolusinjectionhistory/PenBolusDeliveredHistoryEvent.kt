/*
 * Pairs a delivered bolus event with the pen's insulin type and a sequence number, while still
 * behaving as a bolus history event.
 */
package com.meldalio.logbook.common.penbolusinjectionhistory

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.historysync.bolus.BolusDeliveredHistoryEvent
import com.meldalio.historysync.bolus.BolusHistoryEvent

/**
 * All BolusHistoryEvent members forward to the wrapped event, and insulinType is nullable.
 */
data class PenBolusDeliveredHistoryEvent(
    val bolusDeliveredHistoryEvent: BolusDeliveredHistoryEvent,
    val insulinType: InsulinType?,
    val sequenceNumber: Int,
) : BolusHistoryEvent by bolusDeliveredHistoryEvent
