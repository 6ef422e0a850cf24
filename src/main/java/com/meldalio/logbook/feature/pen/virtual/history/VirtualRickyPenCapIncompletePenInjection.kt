/*
 * Models a pen injection history event whose record is incomplete, carrying three error flags
 * (base time, injected units, vendor medication) beside the common event fields handed to
 * PenIncompleteHistoryEvent. Those flags are read back two ways: as a per-property origin, or as
 * one packed integer built from the companion bit constants.
 */
package com.meldalio.logbook.feature.pen.virtual.history

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.HistoryEventId
import com.meldalio.logbook.common.incompleteinjectionhistory.PenIncompleteHistoryEvent
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOrigin
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.PropertyOrigin
import java.time.LocalDateTime
import java.time.OffsetDateTime

/**
 * The three error booleans are held only by this subclass; every other field is also forwarded to
 * the superclass constructor.
 */
data class VirtualRickyPenCapIncompletePenInjection(
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime,
    override val insulinType: InsulinType?,
    override val insulinAmount: FixedPointNumber?,
    override val injectionId: InjectionId,
    override val sequenceNumber: Int,
    val baseTimeError: Boolean,
    val injectedUnitsError: Boolean,
    val vendorMedicationError: Boolean,
    override val sourceReferenceIdentifier: String,
    override val sourceInstanceIdentifier: String,
) : PenIncompleteHistoryEvent(
    id = id,
    historyEventCounter = historyEventCounter,
    loggedDateTime = loggedDateTime,
    deviceLoggedDateTime = deviceLoggedDateTime,
    insulinType = insulinType,
    insulinAmount = insulinAmount,
    injectionId = injectionId,
    sequenceNumber = sequenceNumber,
    sourceReferenceIdentifier = sourceReferenceIdentifier,
    sourceInstanceIdentifier = sourceInstanceIdentifier,
) {

    /**
     * Arguments follow the order base time, injected units, vendor medication; a set flag gives
     * MISSING and a clear one gives DEVICE_SENSOR.
     */
    fun retrievePropertyOrigins(): InsulinPropertyOrigin = InsulinPropertyOrigin(
        if (baseTimeError) PropertyOrigin.MISSING else PropertyOrigin.DEVICE_SENSOR,
        if (injectedUnitsError) PropertyOrigin.MISSING else PropertyOrigin.DEVICE_SENSOR,
        if (vendorMedicationError) PropertyOrigin.MISSING else PropertyOrigin.DEVICE_SENSOR,
    )

    /**
     * Each set flag is ORed in, e.g. base time plus vendor medication errors give 4096 or 1024 =
     * 5120; no errors give 0.
     */
    fun retrieveStatusFlags(): Int {
        var flags = if (baseTimeError) BASE_TIME_ERROR else 0
        if (injectedUnitsError) {
            flags = flags or INJECTED_UNITS_ERROR
        }
        if (vendorMedicationError) {
            flags = flags or VENDOR_MEDICATION_ERROR
        }
        return flags
    }

    companion object {
        /**
         * Bits 12, 11 and 10 (4096, 2048, 1024) are distinct, so each flag can be tested on its
         * own.
         */
        const val BASE_TIME_ERROR = 1 shl 12
        const val INJECTED_UNITS_ERROR = 1 shl 11
        const val VENDOR_MEDICATION_ERROR = 1 shl 10
    }
}
