/*
 * Converts a stored RalneNex dose into a pen bolus history event. Every dose becomes a manual pen
 * bolus delivered wholly as the immediate part, so the extended part is filled with shared zero
 * constants. Ids and the event counter derive from the dose's RTC seconds, which also serve as the
 * sequence number. The configured fixed step size is used for the immediate and total step sizes.
 */
package com.meldalio.logbook.feature.pen.ralnenex.history

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.historysync.bolus.BolusHistoryEvent
import com.meldalio.historysync.bolus.InsulinStepSize
import com.meldalio.logbook.common.pen.api.devicestore.FixedInsulinStepSizeTrait
import com.meldalio.logbook.common.pen.core.PenIdProvider
import com.meldalio.logbook.common.penbolusinjectionhistory.PenBolusHistoryEvent
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexInsulinDose
import com.meldalio.logbook.feature.pen.ralnenex.db.insulinType
import java.time.Duration
import java.time.ZoneId

/**
 * Zero amount, step size and safe amount, reused for the extended part of every bolus event this
 * mapper builds.
 */
private val ZERO_INSULIN_AMOUNT = FixedPointNumber.ofCentis(0)
private val ZERO_INSULIN_STEP_SIZE = InsulinStepSize(
    decrementStepSize = ZERO_INSULIN_AMOUNT,
    incrementStepSize = ZERO_INSULIN_AMOUNT,
)
private val ZERO_SAFE_INSULIN_AMOUNT = SafeFixedPointNumber(
    ZERO_INSULIN_AMOUNT,
    ZERO_INSULIN_AMOUNT,
)

fun RalneNexInsulinDose.toBolusHistoryEvent(
    idProvider: PenIdProvider,
    stepSizeConfig: FixedInsulinStepSizeTrait,
    systemId: String,
): BolusHistoryEvent {
    // A null amount throws IllegalArgumentException here; a null insulinType fails later with
    // NullPointerException through the !! operator.
    requireNotNull(amount)
    // The same fixed step applies to both increment and decrement.
    val insulinStepSize = InsulinStepSize(
        decrementStepSize = stepSizeConfig.step,
        incrementStepSize = stepSizeConfig.step,
    )

    // The amount fills both arguments of SafeFixedPointNumber.
    val safeAmount = SafeFixedPointNumber(
        amount,
        amount,
    )
    val dateTime = time.atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime()
    return PenBolusHistoryEvent(
        id = idProvider.getInjectionHistoryEventIdFor(rtcSeconds.toLong()),
        historyEventCounter = rtcSeconds.toLong(),
        loggedDateTime = dateTime,
        deviceLoggedDateTime = dateTime.toLocalDateTime(),
        injectionId = idProvider.getInjectionIdFor(rtcSeconds.toLong()),
        bolusDeliveryType = BolusDeliveryType.PEN_SYRINGE,
        bolusActivationType = BolusActivationType.MANUAL_BOLUS,
        immediateAmount = safeAmount,
        extendedAmount = ZERO_SAFE_INSULIN_AMOUNT,
        extendedDuration = Duration.ZERO,
        extendedStepSize = ZERO_INSULIN_STEP_SIZE,
        immediateStepSize = insulinStepSize,
        totalStepSize = insulinStepSize,
        insulinType = insulinType!!,
        sequenceNumber = rtcSeconds,
        statusFlags = penStatusFlags,
        sourceReferenceIdentifier = buildRalneNexDawnReference(time, rtcSeconds),
        sourceInstanceIdentifier = systemId,
    )
}
