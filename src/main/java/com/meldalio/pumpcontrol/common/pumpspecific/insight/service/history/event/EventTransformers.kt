/*
 * Converts history events read from the Insight pump into the app's history-sync entity events,
 * plus one converter that yields a basal delivery. Each converter takes a PumpIdProvider for ids,
 * the caller's history event counter and timestamps the caller has already corrected, and stores
 * them next to the pump's own uncorrected logged time. Pump-side enums, percentages, profiles and
 * fixed-point insulin amounts are turned into entity types by the shared helpers at the end of the
 * file. Both bolus converters read their insulin amounts through the safe amount properties, and
 * both ask the id provider for an injection id from the event's bolusId field.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.historysync.DateTimeResetHistoryEvent
import com.meldalio.historysync.FailureHistoryEvent
import com.meldalio.historysync.basal.delivery.BasalDelivery
import com.meldalio.historysync.basal.event.BasalProfileChangeHistoryEvent
import com.meldalio.historysync.basal.event.BasalProfileNameChangeHistoryEvent
import com.meldalio.historysync.basal.event.BasalProfileSwitchHistoryEvent
import com.meldalio.historysync.basal.event.BasalRateProfile
import com.meldalio.historysync.basal.event.BasalRateProfileSlot
import com.meldalio.historysync.basal.event.BasalRateProfileStep
import com.meldalio.historysync.basal.event.TBREndHistoryEvent
import com.meldalio.historysync.basal.event.TBRFactor
import com.meldalio.historysync.basal.event.TBRStartHistoryEvent
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveredHistoryEvent
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.historysync.bolus.BolusProgrammedHistoryEvent
import com.meldalio.historysync.bolus.InsulinStepSize
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.ActiveBasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonPercentage
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.TypeOfBolusActivation
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile as PolygonBasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.PumpIdProvider
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile1Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile1NameEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile2Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile2NameEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile3Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile3NameEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile4Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile4NameEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile5Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile5NameEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfileEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfileNameEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfilesActivationEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.ChangeDeliveredBasalRateEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.EndOfTemporaryBasalRateAdjustmentEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.StartOfTemporaryBasalRateAdjustmentEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.bolus.DeliveryOfABolusEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.bolus.ProgrammingOfABolusEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.DefaultDateAndTimeSetEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.GapEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.PowerUpEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.toDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.toLocalDateTime

import java.time.Duration
import java.time.LocalTime
import java.time.OffsetDateTime

/**
 * Builds the end-of-TBR record. loggedDateTime takes the caller's corrected time, while
 * deviceLoggedDateTime keeps the pump clock reading from the header. The start time is passed in
 * as correectedStartTime and is not computed here from the end time minus the duration. The factor
 * and duration come straight from the event through toTBRFactor and toDuration.
 */
fun EndOfTemporaryBasalRateAdjustmentEvent.toEntityHistoryEvent(
    idProvider: PumpIdProvider,
    historyEventCounter: Long,
    correctedDateTime: OffsetDateTime,
    correectedStartTime: OffsetDateTime
) : TBREndHistoryEvent {
    return TBREndHistoryEvent(
        id = idProvider.getHistoryEventIdFor(this),
        historyEventCounter = historyEventCounter,
        loggedDateTime = correctedDateTime,
        deviceLoggedDateTime = header.dateTime.toLocalDateTime(),
        factor = factor.toTBRFactor(),
        duration = duration.toDuration(),
        startTime = correectedStartTime
    )
}

/**
 * The profile slot depends only on the runtime subclass of the event. For example, a
 * BasalRateProfile3NameEvent maps to PROFILE3. Any other subclass reaches the else branch, where
 * error() throws IllegalStateException naming that class, so no record is built. The old and new
 * names are copied from the event's name fields.
 */
fun BasalRateProfileNameEvent.toEntityHistoryEvent(
    idProvider: PumpIdProvider,
    historyEventCounter: Long,
    correctedDateTime: OffsetDateTime
) : BasalProfileNameChangeHistoryEvent {
    return BasalProfileNameChangeHistoryEvent(
        id = idProvider.getHistoryEventIdFor(this),
        historyEventCounter = historyEventCounter,
        loggedDateTime = correctedDateTime,
        deviceLoggedDateTime = header.dateTime.toLocalDateTime(),
        profileSlot = when (this) {
            is BasalRateProfile1NameEvent -> BasalRateProfileSlot.PROFILE1
            is BasalRateProfile2NameEvent -> BasalRateProfileSlot.PROFILE2
            is BasalRateProfile3NameEvent -> BasalRateProfileSlot.PROFILE3
            is BasalRateProfile4NameEvent -> BasalRateProfileSlot.PROFILE4
            is BasalRateProfile5NameEvent -> BasalRateProfileSlot.PROFILE5
            else -> error("${this::class.simpleName} cannot be mapped to a BasalRateProfileSlot")
        },
        oldProfileName = oldBasalRateProfileName.name,
        newProfileName = newBasalRateProfileName.name
    )
}

/**
 * A power-up event is stored as a date/time reset record with no payload beyond id, counter and
 * the two timestamps. DefaultDateAndTimeSetEvent below produces a record of the same shape.
 */
fun PowerUpEvent.toDateTimeResetHistoryEvent(
    idProvider: PumpIdProvider,
    historyEventCounter: Long,
    correctedDateTime: OffsetDateTime
) : DateTimeResetHistoryEvent {
    return DateTimeResetHistoryEvent(
        id = idProvider.getHistoryEventIdFor(this),
        historyEventCounter = historyEventCounter,
        loggedDateTime = correctedDateTime,
        deviceLoggedDateTime = header.dateTime.toLocalDateTime()
    )
}

/**
 * Same output type and fields as the power-up converter above. Only the id differs, since it is
 * requested for this event instance.
 */
fun DefaultDateAndTimeSetEvent.toEntityHistoryEvent(
    idProvider: PumpIdProvider,
    historyEventCounter: Long,
    correctedDateTime: OffsetDateTime
) : DateTimeResetHistoryEvent {
    return DateTimeResetHistoryEvent(
        id = idProvider.getHistoryEventIdFor(this),
        historyEventCounter = historyEventCounter,
        loggedDateTime = correctedDateTime,
        deviceLoggedDateTime = header.dateTime.toLocalDateTime()
    )
}


/**
 * SafeFixedPointNumber is built with the same FixedPointNumber in both arguments, and then
 * verify() is called on it before it is returned. Because this is a getter, every read builds a
 * new wrapper and runs verify() again. If verify() throws, reading the property throws too.
 */
val ProgrammingOfABolusEvent.safeImmediateAmount
    get() = immediateAmount.toSafeInsulinAmount().also { verify() }

/**
 * Same as the immediate amount, but for the extended part of a programmed bolus.
 */
val ProgrammingOfABolusEvent.safeExtendedAmount
    get() = extendedAmount.toSafeInsulinAmount().also { verify() }

/**
 * Delivery-side twin of the programmed bolus getter: it wraps immediateAmount and verifies it on
 * every read.
 */
val DeliveryOfABolusEvent.safeImmediateAmount
    get() = immediateAmount.toSafeInsulinAmount().also { verify() }

/**
 * Wraps and verifies the extended amount of a delivered bolus each time it is read.
 */
val DeliveryOfABolusEvent.safeExtendedAmount
    get() = extendedAmount.toSafeInsulinAmount().also { verify() }

/**
 * The three step sizes come from the caller and are not read from the event. Amounts go through
 * the verifying safe getters, so a failed verify() stops the conversion. The extended duration and
 * the lag are both converted with toDuration, and the lag is stored only on this programmed
 * record.
 */
fun ProgrammingOfABolusEvent.toEntityHistoryEvent(
    idProvider: PumpIdProvider,
    historyEventCounter: Long,
    correctedDateTime: OffsetDateTime,
    immediateStepSize: InsulinStepSize,
    extendedStepSize: InsulinStepSize,
    totalStepSize: InsulinStepSize
) : BolusProgrammedHistoryEvent {
    return BolusProgrammedHistoryEvent(
        id = idProvider.getHistoryEventIdFor(this),
        historyEventCounter = historyEventCounter,
        loggedDateTime = correctedDateTime,
        deviceLoggedDateTime = header.dateTime.toLocalDateTime(),
        injectionId = idProvider.getInjectionIdFor(bolusId),
        bolusDeliveryType = bolusType.toEntityBolusDeliveryType(),
        bolusActivationType = bolusActivation.toEntityBolusActivationType(),
        immediateAmount = safeImmediateAmount,
        extendedAmount = safeExtendedAmount,
        extendedDuration = duration.toDuration(),
        immediateStepSize = immediateStepSize,
        extendedStepSize = extendedStepSize,
        totalStepSize = totalStepSize,
        lagDuration = lag.toDuration()
    )
}

/**
 * Mirrors the programmed bolus converter, with one difference: the delivered record gets a
 * caller-supplied corrected start time where the programmed one stores a lag. Delivery type and
 * activation type pass through the same enum mappers, so matching programmed and delivered events
 * carry identical type values.
 */
fun DeliveryOfABolusEvent.toEntityHistoryEvent(
    idProvider: PumpIdProvider,
    historyEventCounter: Long,
    correctedDateTime: OffsetDateTime,
    correctedStartTime: OffsetDateTime,
    immediateStepSize: InsulinStepSize,
    extendedStepSize: InsulinStepSize,
    totalStepSize: InsulinStepSize
) : BolusDeliveredHistoryEvent {
    return BolusDeliveredHistoryEvent(
        id = idProvider.getHistoryEventIdFor(this),
        historyEventCounter = historyEventCounter,
        loggedDateTime = correctedDateTime,
        deviceLoggedDateTime = header.dateTime.toLocalDateTime(),
        injectionId = idProvider.getInjectionIdFor(bolusId),
        bolusDeliveryType = bolusType.toEntityBolusDeliveryType(),
        bolusActivationType = bolusActivation.toEntityBolusActivationType(),
        immediateAmount = safeImmediateAmount,
        extendedAmount = safeExtendedAmount,
        extendedDuration = duration.toDuration(),
        immediateStepSize = immediateStepSize,
        extendedStepSize = extendedStepSize,
        totalStepSize = totalStepSize,
        startTime = correctedStartTime
    )
}

/**
 * Both the old and the new activation hold an active profile enum, and each is mapped separately
 * to an entity slot. A switch from profile 2 to profile 4, for instance, yields oldProfileSlot
 * PROFILE2 and newProfileSlot PROFILE4.
 */
fun BasalRateProfilesActivationEvent.toEntityHistoryEvent(
    idProvider: PumpIdProvider,
    historyEventCounter: Long,
    correctedDateTime: OffsetDateTime
) : BasalProfileSwitchHistoryEvent {
    return BasalProfileSwitchHistoryEvent(
        id = idProvider.getHistoryEventIdFor(this),
        historyEventCounter = historyEventCounter,
        loggedDateTime = correctedDateTime,
        deviceLoggedDateTime = header.dateTime.toLocalDateTime(),
        oldProfileSlot = oldBasalRateProfilesActivation.activeBasalRateProfile.toEntityBasalRateProfileSlot(),
        newProfileSlot = newBasalRateProfilesActivation.activeBasalRateProfile.toEntityBasalRateProfileSlot()
    )
}

/**
 * The slot is picked by subclass, as in the name-change converter, and an unknown subclass throws.
 * The old and new profiles are each rebuilt into time-ranged steps by toEntityBasalRateProfile.
 */
fun BasalRateProfileEvent.toEntityHistoryEvent(
    idProvider: PumpIdProvider,
    historyEventCounter: Long,
    correctedDateTime: OffsetDateTime,
) : BasalProfileChangeHistoryEvent {
    return BasalProfileChangeHistoryEvent(
        id = idProvider.getHistoryEventIdFor(this),
        historyEventCounter = historyEventCounter,
        loggedDateTime = correctedDateTime,
        deviceLoggedDateTime = header.dateTime.toLocalDateTime(),
        profileSlot = when (this) {
            is BasalRateProfile1Event -> BasalRateProfileSlot.PROFILE1
            is BasalRateProfile2Event -> BasalRateProfileSlot.PROFILE2
            is BasalRateProfile3Event -> BasalRateProfileSlot.PROFILE3
            is BasalRateProfile4Event -> BasalRateProfileSlot.PROFILE4
            is BasalRateProfile5Event -> BasalRateProfileSlot.PROFILE5
            else -> error("${this::class.simpleName} cannot be mapped to a BasalRateProfileSlot")
        },
        oldProfile = oldBasalRateProfile.toEntityBasalRateProfile(),
        newProfile = newBasalRateProfile.toEntityBasalRateProfile()
    )
}

/**
 * No start time parameter exists here, so the corrected logged time is the only time anchor of a
 * TBR start record.
 */
fun StartOfTemporaryBasalRateAdjustmentEvent.toEntityHistoryEvent(
    idProvider: PumpIdProvider,
    historyEventCounter: Long,
    correctedDateTime: OffsetDateTime,
) : TBRStartHistoryEvent {
    return TBRStartHistoryEvent(
        id = idProvider.getHistoryEventIdFor(this),
        historyEventCounter = historyEventCounter,
        loggedDateTime = correctedDateTime,
        deviceLoggedDateTime = header.dateTime.toLocalDateTime(),
        factor = factor.toTBRFactor(),
        duration = duration.toDuration()
    )
}

/**
 * A gap event turns into a failure record that carries only id, counter and the two timestamps.
 */
fun GapEvent.toEntityHistoryEvent(
    idProvider: PumpIdProvider,
    historyEventCounter: Long,
    correctedDateTime: OffsetDateTime
) : FailureHistoryEvent {
    return FailureHistoryEvent(
        id = idProvider.getHistoryEventIdFor(this),
        historyEventCounter = historyEventCounter,
        loggedDateTime = correctedDateTime,
        deviceLoggedDateTime = header.dateTime.toLocalDateTime()
    )
}

/**
 * Unlike the history converters, this takes no event counter and gets its id from
 * getBasalDeliveryIdFor. The start is the corrected event time, and the planned end comes from the
 * caller. newRate is stored as the amount without conversion.
 */
fun ChangeDeliveredBasalRateEvent.toBasalDelivery(
    idProvider: PumpIdProvider,
    correctedDateTime: OffsetDateTime,
    plannedEndTime: OffsetDateTime
) : BasalDelivery = BasalDelivery(
    id = idProvider.getBasalDeliveryIdFor(this),
    startTime = correctedDateTime,
    plannedEndTime = plannedEndTime,
    amount = newRate
)

/**
 * Duration and rate lists are paired by index. zip stops at the shorter list, so extra entries in
 * either list are ignored.
 */
fun PolygonBasalRateProfile.toEntityBasalRateProfile(): BasalRateProfile {
    // fold builds a new immutable list on each pass. Each step starts where the previous kept step
    // ended, and the first one starts at midnight.
    val steps = duration.zip(rate).fold(listOf<BasalRateProfileStep>()) { steps, (duration, rate) ->
        val startTime = steps.lastOrNull()?.endTime ?: LocalTime.MIDNIGHT
        // Each block duration is converted first, so it can be compared with Duration.ZERO.
        val stepDuration = duration.toDuration()
        // Zero or negative durations produce no step and do not move the next start. Example:
        // durations 6h, 0h, 18h with rates a, b, c give 00:00–06:00 at a, then 06:00 plus 18h,
        // which is midnight and therefore LocalTime.MAX, at c, so rate b is dropped.
        val step = stepDuration.takeIf { it > Duration.ZERO }?.let {
            // A step that wraps around to midnight ends at the last moment of the day instead.
            val endTime = startTime.plus(stepDuration).takeIf { it != LocalTime.MIDNIGHT } ?: LocalTime.MAX
            BasalRateProfileStep(
                startTime = startTime,
                endTime = endTime,
                rate = rate
            )
        }
        // listOfNotNull leaves the list unchanged when the step was skipped.
        steps + listOfNotNull(step)
    }
    return BasalRateProfile(steps)
}

/**
 * The when has no else branch, so it compiles only while it covers every ActiveBasalRateProfile
 * constant. Adding a constant forces this mapping to be updated.
 */
internal fun ActiveBasalRateProfile.toEntityBasalRateProfileSlot(): BasalRateProfileSlot {
    return when (this) {
        ActiveBasalRateProfile.PROFILE_1 -> BasalRateProfileSlot.PROFILE1
        ActiveBasalRateProfile.PROFILE_2 -> BasalRateProfileSlot.PROFILE2
        ActiveBasalRateProfile.PROFILE_3 -> BasalRateProfileSlot.PROFILE3
        ActiveBasalRateProfile.PROFILE_4 -> BasalRateProfileSlot.PROFILE4
        ActiveBasalRateProfile.PROFILE_5 -> BasalRateProfileSlot.PROFILE5
    }
}

/**
 * Each pump bolus type maps to the entity value with the PUMP_ prefix. The exhaustive when means a
 * new type must be added here before the code compiles.
 */
internal fun BolusType.toEntityBolusDeliveryType(): BolusDeliveryType {
    return when (this) {
        BolusType.TYPE_STANDARD -> BolusDeliveryType.PUMP_STANDARD
        BolusType.TYPE_EXTENDED -> BolusDeliveryType.PUMP_EXTENDED
        BolusType.TYPE_MULTIWAVE -> BolusDeliveryType.PUMP_MULTIWAVE
    }
}

/**
 * A one-to-one mapping between constants of the same name. There is no fallback branch, so every
 * activation type must appear.
 */
internal fun TypeOfBolusActivation.toEntityBolusActivationType(): BolusActivationType {
    return when (this) {
        TypeOfBolusActivation.MANUAL_BOLUS -> BolusActivationType.MANUAL_BOLUS
        TypeOfBolusActivation.MANUALLY_CHANGED_RECOMMENDED_BOLUS -> BolusActivationType.MANUALLY_CHANGED_RECOMMENDED_BOLUS
        TypeOfBolusActivation.RECOMMENDED_BOLUS -> BolusActivationType.RECOMMENDED_BOLUS
        TypeOfBolusActivation.COMMANDED_BOLUS -> BolusActivationType.COMMANDED_BOLUS
        TypeOfBolusActivation.BLIND_BOLUS -> BolusActivationType.BLIND_BOLUS
    }
}

/**
 * The pump percentage is passed on through toUInt with no scaling, so the TBRFactor holds the same
 * number the pump reported.
 */
internal fun PolygonPercentage.toTBRFactor(): TBRFactor {
    return TBRFactor(percentage.toUInt())
}

/**
 * Uses the same number for both constructor arguments. Being private, it is reached only through
 * the four safe amount getters above, which also call verify().
 */
private fun FixedPointNumber.toSafeInsulinAmount() = SafeFixedPointNumber(this, this)
