/*
 * Builds the pair of bolus history entries for one pen dose: a programmed event, and a delivered
 * event wrapped with the insulin type and sequence number. Both private builders take the same
 * inputs and set every extended, lag and extended step-size field to zero, so a pen dose always
 * becomes a plain immediate manual bolus. The public mapper checks the dose, then works out the
 * step size and the zone-adjusted time once. It passes these to both builders so the two entries
 * agree.
 */
package com.meldalio.logbook.feature.pen.lillytsb.history

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveredHistoryEvent
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.historysync.bolus.BolusHistoryEvent
import com.meldalio.historysync.bolus.BolusProgrammedHistoryEvent
import com.meldalio.historysync.bolus.InsulinStepSize
import com.meldalio.logbook.common.penbolusinjectionhistory.PenBolusDeliveredHistoryEvent
import com.meldalio.logbook.feature.pen.lillytsb.db.LillyTsbInsulinDose
import com.meldalio.logbook.feature.pen.lillytsb.db.getInsulinType

import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * Zero in hundredths; the zero step size and the zero safe amount below are built from it for the
 * unused extended parts of each event.
 */
private val ZERO_INSULIN_AMOUNT = FixedPointNumber.ofCentis(0)
private val ZERO_INSULIN_STEP_SIZE = InsulinStepSize(ZERO_INSULIN_AMOUNT, ZERO_INSULIN_AMOUNT)
private val ZERO_SAFE_INSULIN_AMOUNT = SafeFixedPointNumber(
    ZERO_INSULIN_AMOUNT,
    ZERO_INSULIN_AMOUNT,
)

/**
 * The bolus id of a dose, as the injection id the built bolus events carry (same text).
 */
private fun LillyTsbIdProvider.getInjectionIdFor(deviceSequenceNumber: Long) =
    InjectionId(getBolusIdFor(deviceSequenceNumber).value)

/**
 * The programmed and delivered builders differ only in the id method and in lagDuration here
 * versus startTime there, so keep their other fields in step when changing either one.
 */
private fun createProgrammedEvent(
    idProvider: LillyTsbIdProvider,
    localId: Long,
    time: OffsetDateTime,
    safeInsulinAmount: SafeFixedPointNumber,
    insulinStepSize: InsulinStepSize,
    deviceSequenceNumber: Long,
): BolusProgrammedHistoryEvent = BolusProgrammedHistoryEvent(
    id = idProvider.getProgrammedHistoryEventIdFor(localId),
    historyEventCounter = localId,
    loggedDateTime = time,
    deviceLoggedDateTime = time.toLocalDateTime(),
    injectionId = idProvider.getInjectionIdFor(deviceSequenceNumber),
    bolusDeliveryType = BolusDeliveryType.PEN_SYRINGE,
    bolusActivationType = BolusActivationType.MANUAL_BOLUS,
    immediateAmount = safeInsulinAmount,
    extendedAmount = ZERO_SAFE_INSULIN_AMOUNT,
    extendedDuration = Duration.ZERO,
    immediateStepSize = insulinStepSize,
    extendedStepSize = ZERO_INSULIN_STEP_SIZE,
    totalStepSize = insulinStepSize,
    lagDuration = Duration.ZERO,
)

private fun createDeliveredEvent(
    idProvider: LillyTsbIdProvider,
    localId: Long,
    time: OffsetDateTime,
    safeInsulinAmount: SafeFixedPointNumber,
    insulinStepSize: InsulinStepSize,
    deviceSequenceNumber: Long,
): BolusDeliveredHistoryEvent = BolusDeliveredHistoryEvent(
    id = idProvider.getDeliveredHistoryEventIdFor(localId),
    historyEventCounter = localId,
    loggedDateTime = time,
    deviceLoggedDateTime = time.toLocalDateTime(),
    injectionId = idProvider.getInjectionIdFor(deviceSequenceNumber),
    bolusDeliveryType = BolusDeliveryType.PEN_SYRINGE,
    bolusActivationType = BolusActivationType.MANUAL_BOLUS,
    immediateAmount = safeInsulinAmount,
    extendedAmount = ZERO_SAFE_INSULIN_AMOUNT,
    extendedDuration = Duration.ZERO,
    immediateStepSize = insulinStepSize,
    extendedStepSize = ZERO_INSULIN_STEP_SIZE,
    totalStepSize = insulinStepSize,
    startTime = time,
)

/**
 * Converts a Lilly TSB insulin dose to a list of bolus history events.
 *
 * For each bolus dose, this creates two events:
 * - A [BolusProgrammedHistoryEvent] representing the programmed/requested bolus
 * - A [PenBolusDeliveredHistoryEvent] representing the delivered bolus
 *
 * Both events share the same bolus ID.
 */
internal fun LillyTsbInsulinDose.toBolusHistoryEvents(
    idProvider: LillyTsbIdProvider,
): List<BolusHistoryEvent> {
    requireNotNull(time)
    requireNotNull(amount)

    // The step size depends on the amount alone, and each builder uses it as both the immediate
    // and the total step size, since the extended part is zero.
    val insulinStepSize = LillyTsbInsulinStepSizeCalculator().calculate(amount)

    val safeInsulinAmount = SafeFixedPointNumber(amount, amount)
    // Shadows the stored time with the same instant moved to the system default zone, so 10:00Z
    // with a system zone of +02:00 becomes 12:00+02:00, and deviceLoggedDateTime reads 12:00.
    val time = time.atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime()

    val programmedEvent = createProgrammedEvent(
        idProvider,
        order,
        time,
        safeInsulinAmount,
        insulinStepSize,
        sequenceNumber.toLong(),
    )

    val deliveredEvent = createDeliveredEvent(
        idProvider,
        order,
        time,
        safeInsulinAmount,
        insulinStepSize,
        sequenceNumber.toLong(),
    )

    // The insulin type is passed as returned and may be null here, unlike in the basal mapper,
    // which requires it.
    val delivered = PenBolusDeliveredHistoryEvent(
        bolusDeliveredHistoryEvent = deliveredEvent,
        insulinType = getInsulinType(),
        sequenceNumber = sequenceNumber,
    )

    // The programmed event comes first. Both entries carry the dose order as their history counter
    // and the same injection id, while their own ids come from separate provider methods.
    return listOf(programmedEvent, delivered)
}
