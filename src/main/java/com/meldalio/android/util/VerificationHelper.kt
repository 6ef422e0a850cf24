package com.meldalio.android.util

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryVerification
import com.meldalio.logbook.common.logentry.core.Verification
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.getAllByAttribute
import com.meldalio.logbook.common.logentry.core.getByAttribute
import com.meldalio.logbook.common.logentry.core.isVerified
import java.time.Instant

/**
 * Appends without removing earlier entries, so one attribute can hold several verifications; use
 * replaceVerificationReferenceRecord to keep only one.
 */
fun LogEntry.addVerification(verification: LogEntryVerification) {
    getInitialisedVerifications(this).add(verification)
}

/**
 * Names are matched exactly and are case-sensitive; null or any unlisted name yields null.
 */
fun String?.convertAttribute(): VerificationAttribute? = when (this) {
    "datetime" -> VerificationAttribute.DATETIME
    "bloodGlucoseMeasurement" -> VerificationAttribute.BLOOD_GLUCOSE
    "mealCarbohydrates" -> VerificationAttribute.CARBS
    "exerciseDuration" -> VerificationAttribute.ACTIVITY
    "penBolusInjectionUnits" -> VerificationAttribute.BOLUS_PEN
    "pumpBolusNormalUnits" -> VerificationAttribute.BOLUS_PUMP
    "bolusTotalInsulinUnits" -> VerificationAttribute.BOLUS_TOTAL
    "bolusCorrectionInsulinUnits" -> VerificationAttribute.BOLUS_CORRECTION
    "bolusFoodInsulinUnits" -> VerificationAttribute.BOLUS_FOOD
    "bloodPressureDiastolic" -> VerificationAttribute.BLOOD_PRESSURE_DIASTOLIC
    "bloodPressureSystolic" -> VerificationAttribute.BLOOD_PRESSURE_SYSTOLIC
    "hbA1c" -> VerificationAttribute.HBA1C
    "ketones" -> VerificationAttribute.KETONES
    "bodyWeight" -> VerificationAttribute.BODY_WEIGHT
    "stepsCount" -> VerificationAttribute.STEPS
    "penBasalInjectionUnits" -> VerificationAttribute.BASAL_PEN
    "pumpTemporaryBasalPercentage" -> VerificationAttribute.TEMP_BASAL_PERCENTAGE
    "note" -> VerificationAttribute.GENERAL_NOTE
    "mealDescriptionText" -> VerificationAttribute.CARBS_NOTE
    "exerciseDescriptionText" -> VerificationAttribute.ACTIVITY_NOTE
    // Data source specific fields
    "dataSourceDevice" -> VerificationAttribute.DATA_SOURCE_DEVICE
    // Pen specific fields
    "dateOfInjection" -> VerificationAttribute.PEN_DATE_OF_INJECTION
    "penFields.insulinType" -> VerificationAttribute.PEN_INSULIN_TYPE
    "penFields.insulinAmount" -> VerificationAttribute.PEN_INSULIN_AMOUNT
    "penFields.airshotAmount" -> VerificationAttribute.PEN_AIRSHOT_AMOUNT
    else -> null
}

/**
 * Attributes that should be verified along with their combined attribute.
 */
val linkedVerifications = mapOf(
        "datetime" to listOf("bloodGlucoseMeasurement"),
        "bloodGlucoseMeasurement" to listOf("datetime")
)

/**
 * Only whole seconds are stored: an instant 1.9 s after the epoch is saved as 1.
 */
fun createLogEntryVerification(
        date: Instant,
        logEntryAttribute: String,
        verifiesDateOfEntry: Boolean,
        sourceClass: String?,
        sourceType: String?,
        sourceId: String?,
        recordReference: String?
): LogEntryVerification {
    return LogEntryVerification(
            date.epochSecond,
            logEntryAttribute,
            verifiesDateOfEntry,
            sourceClass,
            sourceType,
            sourceId,
            recordReference
    )
}

/**
 * Null when the log entry is null, the name is unknown, or nothing verifies that attribute.
 */
fun getAttributeVerification(
        logEntry: LogEntry?,
        attributeName: String?
) = attributeName.convertAttribute()?.let {
    logEntry?.getVerification(it)
}

/**
 * Use this method to access verifications that should not be edited.
 */
val LogEntry.immutableVerifications: Collection<Verification>
    get() = getInitialisedVerifications(this)

/**
 * Use this method to access verifications that need to be edited - for instance to add a new
 * verification, or to edit the data source.
 */
private fun getInitialisedVerifications(logEntry: LogEntry): MutableCollection<LogEntryVerification> {
    // Reads go through here too, so even a read-only access may create an empty verification set
    // on the entry.
    logEntry.initVerificationShallowCopyIfNotInited()
    // Only when neither source exists is an empty set created and the copy built again.
    if (logEntry.logEntryVerificationShallowCopy == null && logEntry.verifications == null) {
        logEntry.verifications = mutableSetOf()
        logEntry.initVerificationShallowCopyIfNotInited()
    }
    // Reached with null only if a non-null verifications collection still gave no copy.
    return logEntry.logEntryVerificationShallowCopy
            ?: error("Failed to initialize LogEntry verifications")
}

/**
 * Returns the most recent [Verification]s of this [LogEntry] for a specific
 * [VerificationAttribute].
 *
 * @param attribute The attribute to be checked for.
 * @return The most recent [Verification]s for the requested attribute.
 */
fun LogEntry.getLatestVerifications(attribute: VerificationAttribute): List<Verification> =
        immutableVerifications.getAllByAttribute(attribute)

/**
 * Returns the most relevant [Verification] of this [LogEntry] for [attribute].
 *
 * @param attribute The attribute for which the verification should be retrieved.
 * @return The relevant [Verification]
 */
fun LogEntry.getVerification(attribute: VerificationAttribute): Verification? =
        immutableVerifications.getByAttribute(attribute)

/**
 * Checks if the specified attribute of a LogEntry has a verification for it.
 *
 * @param attribute The attribute to check for a verification
 * @return `true` if a verification exists for the specified attribute, otherwise `false`
 */
fun LogEntry.isAttributeVerified(
        attribute: VerificationAttribute
): Boolean = immutableVerifications.isVerified(attribute)

/**
 * Returns true if this [LogEntry] is not verified by any attribute.
 */
fun LogEntry.isUnverified() = immutableVerifications.isEmpty()

/**
 * Returns true if this [LogEntry] has at least one verification.
 */
fun LogEntry.isVerified() = immutableVerifications.isNotEmpty()

fun LogEntry.replaceVerificationReferenceRecord(verification: LogEntryVerification) {
    getInitialisedVerifications(this).apply {
        // Removal must come first; adding first would also remove the new entry, leaving the
        // attribute unverified.
        removeAll { it.attribute == verification.attribute }
        add(verification)
    }
}

fun removeAttributeVerificationsFromLogEntry(
        logEntry: LogEntry?,
        attributeName: String?,
        removeLinkedVerifications: Boolean = true
) {
    // Always throws, whatever the arguments, so verified fields are never removed this way.
    throw IllegalStateException("Not allowed to remove or edit verified LogEntry fields")
}

/**
 * Null also when a verification exists but has no sourceType.
 */
fun getAttributeVerifiedBy(
        logEntry: LogEntry?,
        attributeName: String?
) = getAttributeVerification(logEntry, attributeName)?.sourceType

/**
 * A verification whose sourceType is null counts as unverified here, unlike
 * LogEntry.isAttributeVerified.
 */
fun isAttributeVerified(logEntry: LogEntry?, attributeName: String?) =
    getAttributeVerifiedBy(logEntry, attributeName) != null
