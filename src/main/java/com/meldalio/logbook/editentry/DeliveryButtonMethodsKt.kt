/*
 * Decides whether the entry editor's deliver button is shown and whether it can be pressed. To be
 * visible, a pump must be saved, the entry must be less than fifteen whole minutes old, and none
 * of four insulin attributes may be verified. To be enabled, the button must also be visible and
 * the save button enabled. The entry must also have a positive meal or correction insulin amount
 * and no bolus id yet.
 */
@file:JvmName("DeliveryButtonMethodsKt")

package com.meldalio.logbook.editentry

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.util.isAttributeVerified

import org.threeten.bp.Duration
import org.threeten.bp.Instant

fun isDeliverButtonVisible(isPumpSaved : Boolean, entry: LogEntry, now:Instant) : Boolean {

    val isLogEntryNewerThanFifteenMinutes = isNewerThanFifteenMinutes(entry, now)
    return isPumpSaved && isLogEntryNewerThanFifteenMinutes && !containsInsulinVerification(entry)
}

/**
 * The two lambdas are evaluated only when the preceding conditions are true, because &&
 * short-circuits.
 */
fun isDeliverButtonEnabled(isPumpSaved : Boolean, isSaveButtonEnabled: () -> Boolean,
                           isDeliverButtonVisible :() -> Boolean, entry: LogEntry) : Boolean {

    return isPumpSaved && isSaveButtonEnabled() && isDeliverButtonVisible() && containsManualInsulin(entry)
            && entry.bolusInsulinDeliveryDetailsExtension?.bolusId == null
}

private fun containsInsulinVerification(logEntry: LogEntry):Boolean {
    return isAttributeVerified(logEntry, "bolusFoodInsulinUnits") ||
            isAttributeVerified(logEntry, "bolusCorrectionInsulinUnits") ||
            isAttributeVerified(logEntry, "pumpBolusNormalUnits") ||
            isAttributeVerified(logEntry, "penBolusInjectionUnits")
}

private fun containsManualInsulin(it: LogEntry): Boolean {
    return when {
        (it.bolusFoodInsulinUnits != null && it.bolusFoodInsulinUnits!! > 0) -> {
            true
        }
        (it.bolusCorrectionInsulinUnits != null && it.bolusCorrectionInsulinUnits!! > 0) -> {
            true
        }
        else -> false
    }
}

/**
 * A null entry date is treated as now, which gives 0 minutes and counts as newer. An entry 14 min
 * 59 s old truncates to 14 and counts; at 15 min it does not. A date at least a minute in the
 * future gives a negative count and fails.
 */
private fun isNewerThanFifteenMinutes(logEntry: LogEntry, currentTime: Instant): Boolean {
    val logDate = logEntry.dateOfEntry
    val date = if (logDate != null) Instant.ofEpochSecond(logDate) else currentTime

    val diff = Duration.between(date, currentTime)
    val toMinutes = diff.toMinutes()
    return toMinutes in ZERO until FIFTEEN
}

private const val ZERO = 0
private const val FIFTEEN = 15L
