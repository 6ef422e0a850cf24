/*
 * Derives facts from a LogEntry (which kinds of insulin it holds, whether pen data was imported,
 * verified or edited, and the epoch second of the start of its day), appends airshot markings, and
 * writes the entry to a binary stream. The insulin checks build on each other:
 * containsInsulinValue and the two hasImported properties reuse the contains* properties and add
 * verification or pen insulin-category tests. Day and date values read the current zone from
 * CurrentTime, so the same entry can give different results after a zone change. writeBytes emits
 * a fixed field order that any reader must mirror exactly.
 */
package com.meldalio.android.domain

import com.meldalio.android.domain.logentry.pen.AirshotMarking
import com.meldalio.android.domain.logentry.pen.AirshotMarkingState
import com.meldalio.android.domain.logentry.pen.AirshotMarkingType
import com.meldalio.android.util.getVerification
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.binarydata.DataWriterEndian
import com.meldalio.binarydata.writeString
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.containsAll
import com.meldalio.common.entity.insulin.isParentEntryEditable
import com.meldalio.common.entity.insulin.missesSomething
import com.meldalio.common.entity.insulin.wasManuallyChanged
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.verification.data.writeBoolean
import com.meldalio.time.core.CurrentTime
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Null when the entry has no pen extension or the extension has no airshot amount.
 */
val LogEntry.airshotAmount: FixedPointNumber?
    get() = penExtension?.airshotAmount

/**
 * Null unless a TEMP_BASAL_PERCENTAGE verification exists; it returns that verification's record
 * reference.
 */
val LogEntry.basalRecordReference: String?
    get() = getVerification(VerificationAttribute.TEMP_BASAL_PERCENTAGE)?.recordReference

/**
 * Defaults produce a manual airshot marking; the new marking goes into the shallow copy, not
 * straight into airshotMarkings.
 */
fun LogEntry.addAirshotMarking(
    airshotMarkingState: AirshotMarkingState = AirshotMarkingState.AIRSHOT,
    airshotMarkingType: AirshotMarkingType = AirshotMarkingType.MANUAL
) {
    // Read once in milliseconds and divided by 1000 below; integer division truncates, so 12345 ms
    // becomes timestamp 12.
    val now = CurrentTime.nowInstant.toEpochMilli()

    // A null marking list is replaced by an empty one before the shallow copy is set up.
    if (airshotMarkings == null) {
        airshotMarkings = emptyList()
    }
    // The shallow copy must be initialised before add, or there is no list to append to.
    initAirshotMarkingShallowCopyIfNotInited()
    logEntryAirshotMarkingShallowCopy.add(
        AirshotMarking().apply {
            // Links the marking back to the entry that owns it.
            logEntry = this@addAirshotMarking
            markingType = airshotMarkingType.serializedName
            markingState = airshotMarkingState.serializedName
            timestamp = now / 1000
        }
    )
}

/**
 * Checks if the pen basal injection is relevant, i.e. positive and present
 */
val LogEntry.containsBasalInsulinValue: Boolean
    get() {
        // Converted to Float so NaN and infinite values can be rejected with isFinite.
        val basalInsulinUnits = penBasalInjectionUnits?.toFloat()

        // Null, NaN, infinite, zero or negative units all give false; 2.5 gives true, 0 gives
        // false.
        return basalInsulinUnits?.let { it.isFinite() && it > 0f } ?: false
    }

val LogEntry.containsBolusInsulinValue: Boolean
    get() {
        // Presence alone counts here, so a bolus field holding 0 still makes this true, unlike the
        // positive-value basal check.
        val bolusInsulinEntry = bolusFoodInsulinUnits != null
            || penBolusInjectionUnits != null
            || pumpBolusNormalUnits != null
            || bolusCorrectionInsulinUnits != null
        // With no extension every safe call below yields null, so extensionBolusInsulinEntry is
        // false.
        val extension = bolusInsulinDeliveryDetailsExtension
        val extensionBolusInsulinEntry = extension?.confirmedTotalBolus != null
            || extension?.confirmedMealBolus != null
            || extension?.confirmedCorrectionBolus != null
            || extension?.immediateInsulin != null
            || extension?.delayedInsulin != null
        return bolusInsulinEntry || extensionBolusInsulinEntry
    }

/**
 * False when there is no pen extension or it has no current origins.
 */
val LogEntry.containsEditablePenData: Boolean
    get() = penExtension?.currentOrigins?.isParentEntryEditable() ?: false

/**
 * False when there is no pen extension or it has no current origins.
 */
val LogEntry.containsIncompletePenInjection: Boolean
    get() = penExtension?.currentOrigins?.missesSomething() ?: false

/**
 * Pen basal is tested only for non-null here, so a basal of 0 counts, whereas
 * containsBasalInsulinValue would reject it.
 */
val LogEntry.containsInsulinValue: Boolean
    get() = containsBolusInsulinValue || penBasalInjectionUnits != null

/**
 * Checks if the pump basal is relevant, i.e. positive and present
 */
val LogEntry.containsTemporaryBasalValue: Boolean
    get() {
        // Converted to Float so isFinite can screen out NaN and infinite percentages.
        val basalRate = pumpTemporaryBasalPercentage?.toFloat()

        return (
            basalRate?.let { it.isFinite() && it > 0f } ?: false
                || (
                pumpTemporaryBasalDuration?.toInt()?.let {
                    it > 0
                }
                    ?: false
                )
            )
    }

/** This date is not adjusted to the user's time zone. For that,
 * see the entryDayStartEpochCurrentTimezone extension method. **/
val LogEntry.dayOfEntryEpoch: Long
    get() = localDateTimeOfEntry
        .atStartOfDay()
        .toEpochSecond(ZoneOffset.UTC)

/**
 * Moves the entry's instant into the current zone, takes that local date and returns its midnight
 * as epoch seconds; an entry at 23:30 UTC seen from UTC+2 falls on the next local day at 01:30,
 * and the result is that day's 00:00 minus 7200 seconds.
 */
val LogEntry.entryDayStartEpochCurrentTimezone: Long
    get() {
        val todaysDate = CurrentTime.nowZonedDateTime

        val dayOfEntryAtStartInCurrentTimezone = this.dateWithOffset
            .atZoneSameInstant(todaysDate.zone)
            .toLocalDate()

        // Uses the offset in force now, not the one at that midnight, when converting back to
        // epoch seconds.
        return dayOfEntryAtStartInCurrentTimezone
            .atStartOfDay()
            .toEpochSecond(todaysDate.offset)
    }

/**
 * True for a positive pen basal that has a BASAL_PEN verification, or for any entry whose pen
 * insulin type is basal, whatever its amounts.
 */
val LogEntry.hasImportedBasalInsulin: Boolean
    get() = (
        containsBasalInsulinValue
            && isAttributeVerified(VerificationAttribute.BASAL_PEN)
        )
        || penExtension?.insulinType?.insulinCategory == InsulinCategory.BASAL

/**
 * True for a bolus value with any one of the four bolus verifications, or for any entry whose pen
 * insulin type is bolus.
 */
val LogEntry.hasImportedBolusInsulin: Boolean
    get() = (
        containsBolusInsulinValue && (
            isAttributeVerified(VerificationAttribute.BOLUS_CORRECTION)
                || isAttributeVerified(VerificationAttribute.BOLUS_FOOD)
                || isAttributeVerified(VerificationAttribute.BOLUS_TOTAL)
                || isAttributeVerified(VerificationAttribute.BOLUS_PEN)
            )
        )
        || penExtension?.insulinType?.insulinCategory == InsulinCategory.BOLUS

/**
 * Only the existence of the verification is checked, not its contents.
 */
val LogEntry.hasVerifiedPumpBasal: Boolean
    get() = getVerification(VerificationAttribute.TEMP_BASAL_PERCENTAGE) !=
        null

/**
 * The entry's local date in whatever timezone we are right now
 */
val LogEntry.localDateTimeOfEntry: LocalDate
    get() = dateWithOffset.atZoneSameInstant(CurrentTime.clock.zone)
        .toLocalDate()

/**
 * False when there is no pen extension or it has no current origins.
 */
val LogEntry.wasPenEntryFixed: Boolean
    get() = penExtension?.currentOrigins?.wasManuallyChanged() ?: false

/**
 * Reads the initial origins, so manual edits recorded in the current origins do not change this
 * result.
 */
fun LogEntry.wasImportedAsCompletePenInjection(): Boolean {
    val initialOrigins = penExtension?.initialOrigins

    return initialOrigins?.containsAll() ?: false
}

/**
 * Each optional field is written as a presence byte 1 followed by its value, or as a single byte 0
 * when null; a null dateOfEntry takes one byte, a set one takes nine. Readers depend on this exact
 * order, so inserting or reordering fields changes the layout.
 */
fun LogEntry.writeBytes(writer: DataWriterEndian) {
    writer.writeString(id)
    // Status is narrowed to 16 bits and the versions to 32, so out-of-range values wrap.
    writer.writeSInt16(status.toShort())
    writer.writeSInt32(version.toInt())
    writer.writeSInt32(syncVersion.toInt())
    dateOfEntry?.let {
        writer.writeUInt8(1u)
        writer.writeSInt64(it)
    } ?: writer.writeUInt8(0u)
    dateOfEntryLocal?.let {
        writer.writeUInt8(1u)
        writer.writeSInt64(it)
    } ?: writer.writeUInt8(0u)
    dateOfEntryUtcOffsetSeconds?.let {
        writer.writeUInt8(1u)
        writer.writeSInt32(it)
    } ?: writer.writeUInt8(0u)
    bloodGlucoseMeasurement?.let {
        writer.writeUInt8(1u)
        writer.writeFloat(it.toFloat())
    } ?: writer.writeUInt8(0u)
    mealCarbohydrates?.let {
        writer.writeUInt8(1u)
        writer.writeFloat(it.toFloat())
    } ?: writer.writeUInt8(0u)
    pumpBolusNormalUnits?.let {
        writer.writeUInt8(1u)
        writer.writeFloat(it.toFloat())
    } ?: writer.writeUInt8(0u)
    penBasalInjectionUnits?.let {
        writer.writeUInt8(1u)
        writer.writeFloat(it.toFloat())
    } ?: writer.writeUInt8(0u)
    penBolusInjectionUnits?.let {
        writer.writeUInt8(1u)
        writer.writeFloat(it.toFloat())
    } ?: writer.writeUInt8(0u)
    bolusFoodInsulinUnits?.let {
        writer.writeUInt8(1u)
        writer.writeFloat(it.toFloat())
    } ?: writer.writeUInt8(0u)
    bolusCorrectionInsulinUnits?.let {
        writer.writeUInt8(1u)
        writer.writeFloat(it.toFloat())
    } ?: writer.writeUInt8(0u)

    // The verification copy must be initialised before it can be written.
    initVerificationShallowCopyIfNotInited()
    logEntryVerificationShallowCopy.writeSortedInto(writer)
    // Pen amounts are written as doubles, while the entry-level amounts above are written as
    // floats.
    penExtension?.airshotAmount?.let {
        writer.writeUInt8(1u)
        writer.writeDouble(it.toDouble())
    } ?: writer.writeUInt8(0u)
    // The insulin type is written as its apiInt narrowed to UInt16; toUShort wraps values outside
    // 0 to 65535.
    penExtension?.insulinType?.apiInt?.let {
        writer.writeUInt8(1u)
        writer.writeUInt16(it.toUShort())
    } ?: writer.writeUInt8(0u)
    penExtension?.internalStatusFlags?.let {
        writer.writeUInt8(1u)
        writer.writeUInt16(it.toUShort())
    } ?: writer.writeUInt8(0u)
    penExtension?.vendorStatusFlags?.let {
        writer.writeUInt8(1u)
        writer.writeUInt16(it.toUShort())
    } ?: writer.writeUInt8(0u)
    penExtension?.unknownInsulinTypeAmount?.let {
        writer.writeUInt8(1u)
        writer.writeDouble(it.toDouble())
    } ?: writer.writeUInt8(0u)
    penExtension?.initialTimeOrigin?.let {
        writer.writeUInt8(1u)
        writer.writeUInt16(it.toUShort())
    } ?: writer.writeUInt8(0u)
    penExtension?.initialAmountOrigin?.let {
        writer.writeUInt8(1u)
        writer.writeUInt16(it.toUShort())
    } ?: writer.writeUInt8(0u)
    penExtension?.initialBrandOrigin?.let {
        writer.writeUInt8(1u)
        writer.writeUInt16(it.toUShort())
    } ?: writer.writeUInt8(0u)
    penExtension?.currentTimeOrigin?.let {
        writer.writeUInt8(1u)
        writer.writeUInt16(it.toUShort())
    } ?: writer.writeUInt8(0u)
    penExtension?.currentAmountOrigin?.let {
        writer.writeUInt8(1u)
        writer.writeUInt16(it.toUShort())
    } ?: writer.writeUInt8(0u)
    penExtension?.currentBrandOrigin?.let {
        writer.writeUInt8(1u)
        writer.writeUInt16(it.toUShort())
    } ?: writer.writeUInt8(0u)
    // The agent id is the only calculator field written as a 64-bit integer; the others are floats
    // or a string.
    bolusCalculatorOutputExtension?.agentId?.let {
        writer.writeUInt8(1u)
        writer.writeSInt64(it)
    } ?: writer.writeUInt8(0u)
    bolusCalculatorOutputExtension?.recommendedMealBolus?.let {
        writer.writeUInt8(1u)
        writer.writeFloat(it.toFloat())
    } ?: writer.writeUInt8(0u)
    bolusCalculatorOutputExtension?.recommendedCorrectionBolus?.let {
        writer.writeUInt8(1u)
        writer.writeFloat(it.toFloat())
    } ?: writer.writeUInt8(0u)
    bolusCalculatorOutputExtension?.recommendedCarbohydrates?.let {
        writer.writeUInt8(1u)
        writer.writeFloat(it.toFloat())
    } ?: writer.writeUInt8(0u)
    bolusCalculatorOutputExtension?.correctionMealIncrease?.let {
        writer.writeUInt8(1u)
        writer.writeFloat(it.toFloat())
    } ?: writer.writeUInt8(0u)
    bolusCalculatorOutputExtension?.correctionDeltaBloodGlucose?.let {
        writer.writeUInt8(1u)
        writer.writeFloat(it.toFloat())
    } ?: writer.writeUInt8(0u)
    bolusCalculatorOutputExtension?.currentlyAllowedBloodGlucose?.let {
        writer.writeUInt8(1u)
        writer.writeFloat(it.toFloat())
    } ?: writer.writeUInt8(0u)
    bolusCalculatorOutputExtension?.currentDeltaBloodGlucose?.let {
        writer.writeUInt8(1u)
        writer.writeFloat(it.toFloat())
    } ?: writer.writeUInt8(0u)
    bolusCalculatorOutputExtension?.maxAllowedBloodGlucose?.let {
        writer.writeUInt8(1u)
        writer.writeFloat(it.toFloat())
    } ?: writer.writeUInt8(0u)
    bolusCalculatorOutputExtension?.currentBloodGlucoseTarget?.let {
        writer.writeUInt8(1u)
        writer.writeFloat(it.toFloat())
    } ?: writer.writeUInt8(0u)
    // Written with writeString, the same call used for the entry id.
    bolusCalculatorOutputExtension?.bolusCalculatorVersion?.let {
        writer.writeUInt8(1u)
        writer.writeString(it)
    } ?: writer.writeUInt8(0u)
    // Enums are written by ordinal, so reordering their constants changes the bytes produced for
    // the same entry.
    bolusInsulinDeliveryDetailsExtension?.bolusActivationType?.ordinal?.let {
        writer.writeUInt8(1u)
        writer.writeUInt16(it.toUShort())
    } ?: writer.writeUInt8(0u)
    bolusInsulinDeliveryDetailsExtension?.bolusDeliveryType?.ordinal?.let {
        writer.writeUInt8(1u)
        writer.writeUInt16(it.toUShort())
    } ?: writer.writeUInt8(0u)
    // Writes the string value held by the injection id, not the id object.
    bolusInsulinDeliveryDetailsExtension?.injectionId?.value?.let {
        writer.writeUInt8(1u)
        writer.writeString(it)
    } ?: writer.writeUInt8(0u)
    // Durations become whole seconds in a signed 32-bit field; fractions of a second are dropped.
    bolusInsulinDeliveryDetailsExtension?.delayedDuration?.let {
        writer.writeUInt8(1u)
        writer.writeSInt32(it.seconds.toInt())
    } ?: writer.writeUInt8(0u)
    bolusInsulinDeliveryDetailsExtension?.delayedInsulin?.let {
        writer.writeUInt8(1u)
        writer.writeDouble(it.toDouble())
    } ?: writer.writeUInt8(0u)
    // Boolean flags follow their presence byte through writeBoolean.
    bolusInsulinDeliveryDetailsExtension?.deliveredEventReceived?.let {
        writer.writeUInt8(1u)
        writer.writeBoolean(it)
    } ?: writer.writeUInt8(0u)
    bolusInsulinDeliveryDetailsExtension?.immediateInsulin?.let {
        writer.writeUInt8(1u)
        writer.writeDouble(it.toDouble())
    } ?: writer.writeUInt8(0u)
    bolusInsulinDeliveryDetailsExtension?.lagTime?.let {
        writer.writeUInt8(1u)
        writer.writeSInt32(it.seconds.toInt())
    } ?: writer.writeUInt8(0u)
    bolusInsulinDeliveryDetailsExtension?.programEventReceived?.let {
        writer.writeUInt8(1u)
        writer.writeBoolean(it)
    } ?: writer.writeUInt8(0u)
    bolusInsulinDeliveryDetailsExtension?.usableForAdvice?.let {
        writer.writeUInt8(1u)
        writer.writeBoolean(it)
    } ?: writer.writeUInt8(0u)
    bolusInsulinDeliveryDetailsExtension?.confirmedCorrectionBolus?.let {
        writer.writeUInt8(1u)
        writer.writeDouble(it.toDouble())
    } ?: writer.writeUInt8(0u)
    bolusInsulinDeliveryDetailsExtension?.confirmedMealBolus?.let {
        writer.writeUInt8(1u)
        writer.writeDouble(it.toDouble())
    } ?: writer.writeUInt8(0u)
    // The confirmed total bolus is the last field written; anything appended after it extends the
    // layout.
    bolusInsulinDeliveryDetailsExtension?.confirmedTotalBolus?.let {
        writer.writeUInt8(1u)
        writer.writeDouble(it.toDouble())
    } ?: writer.writeUInt8(0u)
}
