/*
 * Decides whether a log entry is a pen injection or a pump bolus delivery, using its verifications
 * and extensions, and whether two entries describe the same device event. Pen entries are matched
 * through their PEN_DATE_OF_INJECTION verification. Two references in the new pen format must be
 * exactly equal; any other pair goes to the legacy comparison of RTC value and serial number. Pump
 * entries are matched by equal record references taken from their pump bolus verifications.
 * pumpRecordReference may only be read once hasPumpDeviceBolusDeliveryEvent is true, and it throws
 * otherwise.
 */
package com.meldalio.android.domain

import com.meldalio.android.util.getAttributeVerification
import com.meldalio.android.util.getVerification
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.logentry.core.Verification
import com.meldalio.logbook.common.logentry.core.VerificationAttribute

/**
 * Checks if the log entry is a pump device bolus delivery event [getHasPumpDeviceBolusDeliveryEvent]
 * or is an "uploadable" pen device insulin injection [getHasPenDeviceInsulinInjection]
 */
val LogEntry.hasDeviceInsulinInjection: Boolean
    get() = hasPumpDeviceBolusDeliveryEvent ||
            hasPenDeviceInsulinInjection

/**
 * Checks whether this entry corresponds to a pen insulin injection.
 */
val LogEntry.hasPenDeviceInsulinInjection: Boolean
    get() =
        (penExtension != null || getVerification(VerificationAttribute.BASAL_PEN) != null ||
                getVerification(VerificationAttribute.BOLUS_PEN) != null ||
                bolusInsulinDeliveryDetailsExtension?.bolusDeliveryType == BolusDeliveryType.PEN_SYRINGE)

/**
 * Checks whether this entry corresponds to a pump bolus delivery event.
 */

val LogEntry.hasPumpDeviceBolusDeliveryEvent
    get() = getVerification(VerificationAttribute.BOLUS_PUMP) != null || (penExtension == null && bolusInsulinDeliveryDetailsExtension != null && when (bolusInsulinDeliveryDetailsExtension?.bolusDeliveryType) {
        // A pen or syringe delivery type never counts as a pump event here. A BOLUS_PUMP
        // verification still makes the entry a pump event on its own.
        BolusDeliveryType.PEN_SYRINGE -> false
        BolusDeliveryType.PUMP_STANDARD,
        BolusDeliveryType.PUMP_EXTENDED,
        BolusDeliveryType.PUMP_MULTIWAVE,
        BolusDeliveryType.PUMP_MANUAL -> true
        // The when is used as an expression, so it must cover every BolusDeliveryType constant
        // plus null; a new constant will not compile until it is classified here.
        null -> false
    })

/**
 * Gets the reference to the pump record corresponding to the bolus delivery step
 * See [hasPumpDeviceBolusDeliveryEvent]
 */
private val LogEntry.pumpRecordReference: String
    get() {
        check(hasPumpDeviceBolusDeliveryEvent) { "Ensure that getPumpRecordReference() is only called on LogEntries with pump device insulin injections." }
        // The normal-units verification wins over the total-units one. An entry can qualify
        // through its bolus extension alone, without a BOLUS_PUMP verification, and still throw
        // here if neither attribute verification exists.
        val verification = requireNotNull(
            getAttributeVerification(this, "pumpBolusNormalUnits") ?:
            getAttributeVerification(this, "bolusTotalInsulinUnits")
        ) { "For any pump injection either the LOGENTRY_ATTRIBUTE_BOLUS_TOTAL or LOGENTRY_ATTRIBUTE_BOLUS_PUMP must be present. If you encounter this issue, it points to a MRI related to pump imports." }
        val recordReference = requireNotNull(verification.recordReference) {
            "Each pump verification must have a record reference that lead to the device used for the injection."
        }
        // An empty reference throws, so the equality check in refersToSamePumpBolusDeliveryEvent
        // never matches two entries on empty strings.
        require(recordReference.isNotEmpty())
        return recordReference
    }

/**
 * Returns false unless both entries are pen injections, both have a PEN_DATE_OF_INJECTION
 * verification, and both references are non-null. Example: "a/b/injection/42" and
 * "a/b/injection/42" match exactly, while "42" and "a/b/injection/42" go to the legacy path.
 */
fun refersToSamePenInjectionEvent(
    first: LogEntry,
    second: LogEntry
): Boolean {
    return if (first.hasPenDeviceInsulinInjection && second.hasPenDeviceInsulinInjection) {
        val verificationA: Verification? = first.getVerification(
            VerificationAttribute.PEN_DATE_OF_INJECTION)
        val verificationB: Verification? = second.getVerification(
            VerificationAttribute.PEN_DATE_OF_INJECTION)
        if (verificationA == null || verificationB == null) {
            false
        } else {
            val recordReferenceA = verificationA.recordReference
            val recordReferenceB = verificationB.recordReference
            if (recordReferenceA == null || recordReferenceB == null) {
                false
            } else {
                // With the new record reference format, only an exact match counts as the same injection event.
                if (NEW_PEN_RECORDREFERENCE.matches(recordReferenceA) && NEW_PEN_RECORDREFERENCE.matches(
                        recordReferenceB)
                ) {
                    recordReferenceA == recordReferenceB
                } else {
                    // The legacy path extracts RTC 42 from both references and then compares
                    // serial numbers taken from each verification's sourceId. It returns false if
                    // either sourceId is null.
                    refersToSamePenInjectionEventIncludeLegacyFormat(
                        verificationA,
                        verificationB
                    )
                }
            }
        }
    } else {
        false
    }
}

fun refersToSamePumpBolusDeliveryEvent(
    first: LogEntry,
    second: LogEntry
): Boolean {
    return if (first.hasPumpDeviceBolusDeliveryEvent && second.hasPumpDeviceBolusDeliveryEvent) {
        // Either side can throw from pumpRecordReference if it lacks the required verification or
        // reference.
        first.pumpRecordReference == second.pumpRecordReference
    } else {
        false
    }
}
