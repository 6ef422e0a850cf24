/*
 * Converts a stored virtual pen dose into a manual pen-syringe bolus history event. The dose
 * amount fills the delivered units, and the configured fixed step fills the step-size fields. The
 * remaining amount, duration and one step-size field get shared zero values. As in the basal
 * mapper, the event keeps the dose's instant and shows it in the device's current zone.
 */
package com.meldalio.logbook.feature.pen.virtual.history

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
import com.meldalio.logbook.feature.pen.virtual.db.VirtualRickyPenCapInsulinDose
import com.meldalio.logbook.feature.pen.virtual.db.insulinType

import java.time.Duration
import java.time.ZoneId

/**
 * These zero values are built once and shared by every mapped event; ofCentis(0) gives a
 * fixed-point zero.
 */
private val ZERO_INSULIN_AMOUNT = FixedPointNumber.ofCentis(0)
private val ZERO_INSULIN_STEP_SIZE = InsulinStepSize(ZERO_INSULIN_AMOUNT, ZERO_INSULIN_AMOUNT)
private val ZERO_SAFE_INSULIN_AMOUNT = SafeFixedPointNumber(ZERO_INSULIN_AMOUNT, ZERO_INSULIN_AMOUNT)

internal fun VirtualRickyPenCapInsulinDose.toBolusHistoryEvent(
    idProvider: PenIdProvider,
    stepSizeConfig: FixedInsulinStepSizeTrait,
    sourceInstance: String,
): BolusHistoryEvent {
    val impactTime = requireNotNull(time)
    val amount = requireNotNull(amount)
    // The one configured step fills both positions, so a step of 0.5 gives InsulinStepSize(0.5,
    // 0.5).
    val stepSize = InsulinStepSize(stepSizeConfig.step, stepSizeConfig.step)
    val insulinUnits = SafeFixedPointNumber(amount, amount)

    val atOffset = impactTime.atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime()

    // A null insulinType fails below with NullPointerException, while a null time or amount fails
    // above with IllegalArgumentException from requireNotNull.
    return PenBolusHistoryEvent(
        idProvider.getInjectionHistoryEventIdFor(order),
        order,
        atOffset,
        atOffset.toLocalDateTime(),
        idProvider.getInjectionIdFor(order),
        BolusDeliveryType.PEN_SYRINGE,
        BolusActivationType.MANUAL_BOLUS,
        insulinUnits,
        ZERO_SAFE_INSULIN_AMOUNT,
        Duration.ZERO,
        stepSize,
        ZERO_INSULIN_STEP_SIZE,
        stepSize,
        insulinType!!,
        sequenceNumber,
        0,
        sequenceNumber.toString(),
        sourceInstance,
    )
}
