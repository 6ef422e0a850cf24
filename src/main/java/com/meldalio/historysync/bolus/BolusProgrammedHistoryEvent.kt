package com.meldalio.historysync.bolus

import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.HistoryEventId
import java.time.Duration
import java.time.LocalDateTime
import java.time.OffsetDateTime

/**
 * Generated when a new bolus has been requested internally but has not left the pump yet.
 * (Includes all manually programmed bolus deliveries and
 * bolus deliveries that are programmed as a reply to a snooze command.)
 *
 * Semantics:
 * This is a "BEFORE/UNDER-WAY" history record.
 */
data class BolusProgrammedHistoryEvent (

    override val id: HistoryEventId,

    override val historyEventCounter: Long,

    /**
     * Log date and time stamp.
     */
    override val loggedDateTime: OffsetDateTime,

    /**
     * The pump's time at which the bolus was requested.
     */
    override val deviceLoggedDateTime: LocalDateTime,

    override val injectionId: InjectionId,

    /**
     * From the pump the bolus originates.
     */
    override val bolusDeliveryType: BolusDeliveryType,

    /**
     * Whether the bolus is user triggered or snooze confirmation.
     */
    override val bolusActivationType: BolusActivationType,

    /**
     * The full amount of immediate/bolus portion of this new bolus.
     */
    override val immediateAmount: SafeFixedPointNumber,

    /**
     * The full amount of extended/duration portion of this new bolus.
     */
    override val extendedAmount: SafeFixedPointNumber,

    /**
     * The full amount of extended duration of this new bolus.
     * The bolus is evenly distributed over this duration.
     */
    override val extendedDuration: Duration,

    override val immediateStepSize: InsulinStepSize,

    override val extendedStepSize: InsulinStepSize,

    override val totalStepSize: InsulinStepSize,
    /**
     * The expected time between leaving the pump and reaching
     * the body.
     */
    val lagDuration: Duration,
): BolusHistoryEvent
