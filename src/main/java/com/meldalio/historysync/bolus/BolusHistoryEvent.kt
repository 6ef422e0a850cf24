/*
 * Contract for bolus history entries: it re-declares the base event's identity, counter and
 * timestamps and adds insulin data split into immediate and extended parts.
 */
package com.meldalio.historysync.bolus

import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import java.time.Duration
import java.time.LocalDateTime
import java.time.OffsetDateTime

public interface BolusHistoryEvent : HistoryEvent {
    override val id: HistoryEventId
    override val historyEventCounter: Long
    override val loggedDateTime: OffsetDateTime
    /**
     * Unlike loggedDateTime, this carries no offset.
     */
    override val deviceLoggedDateTime: LocalDateTime
    public val injectionId: InjectionId
    public val bolusDeliveryType: BolusDeliveryType
    public val bolusActivationType: BolusActivationType
    public val immediateAmount: SafeFixedPointNumber
    public val extendedAmount: SafeFixedPointNumber
    public val extendedDuration: Duration
    /**
     * Each part has its own step size; totalStepSize is kept separately.
     */
    public val immediateStepSize: InsulinStepSize
    public val extendedStepSize: InsulinStepSize
    public val totalStepSize: InsulinStepSize
}
