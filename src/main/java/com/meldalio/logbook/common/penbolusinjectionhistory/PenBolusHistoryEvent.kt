/*
 * Models one pen-delivered bolus as a history event. The overridden properties fill the shared
 * BolusHistoryEvent contract: ids, logged times, immediate and extended amounts, and their step
 * sizes. The remaining properties carry the insulin type and pen-source details. The init check
 * runs at construction, so no instance can hold a non-bolus insulin type.
 */
package com.meldalio.logbook.common.penbolusinjectionhistory

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.historysync.bolus.BolusHistoryEvent
import com.meldalio.historysync.bolus.InsulinStepSize

import java.time.Duration
import java.time.LocalDateTime
import java.time.OffsetDateTime

/**
 * Being a data class, equality, hashCode and copy cover every constructor property, the
 * pen-specific ones included.
 */
public data class PenBolusHistoryEvent(
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime,
    override val injectionId: InjectionId,
    override val bolusDeliveryType: BolusDeliveryType,
    override val bolusActivationType: BolusActivationType,
    override val immediateAmount: SafeFixedPointNumber,
    override val extendedAmount: SafeFixedPointNumber,
    override val extendedDuration: Duration,
    override val immediateStepSize: InsulinStepSize,
    override val extendedStepSize: InsulinStepSize,
    override val totalStepSize: InsulinStepSize,

    val insulinType: InsulinType,
    val sequenceNumber: Int,
    val statusFlags: Int,
    val sourceReferenceIdentifier: String,
    val sourceInstanceIdentifier: String,
) : BolusHistoryEvent {
    init {
        // require throws IllegalArgumentException with the message below for any other insulin
        // category. Code that builds events from source records must expect that failure. Copy
        // with a new insulinType re-runs this check.
        require(insulinType.insulinCategory == InsulinCategory.BOLUS) {
            "Bolus injection can only have insulin types which are bolus"
        }
    }
}
