/*
 * Concrete delivered-bolus event that fills every BolusHistoryEvent property from its constructor
 * and adds its own startTime offset timestamp. It keeps both an offset-bearing loggedDateTime and
 * a zone-less deviceLoggedDateTime.
 */
package com.meldalio.historysync.bolus

import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.HistoryEventId
import java.time.Duration
import java.time.LocalDateTime
import java.time.OffsetDateTime

/**
 * As a data class, equals, hashCode and copy cover all fourteen constructor values, so events
 * sharing an id but differing in any field compare unequal.
 */
public data class BolusDeliveredHistoryEvent(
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
    val startTime: OffsetDateTime,
) : BolusHistoryEvent
