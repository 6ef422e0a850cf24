/*
 * Decides whether the edit screen's deliver button is visible and whether it is enabled.
 * Visibility needs a saved pump, an entry timestamped within the last 15 minutes, no verified
 * insulin value and no verification from a pen source. Enabling also needs the save button
 * enabled, the button visible, positive food or correction insulin and no injection id on the
 * entry.
 */
@file:JvmName("DeliveryButtonMethodsKt")

package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import java.time.Duration
import java.time.Instant

fun isDeliverButtonEnabled(
    isPumpSaved: Boolean,
    isSaveButtonEnabled: () -> Boolean,
    isDeliverButtonVisible: () -> Boolean,
    entry: ReadonlyEntry,
): Boolean {
    // The two conditions are passed as lambdas, so && only invokes them when every earlier
    // condition holds.
    return isPumpSaved && isSaveButtonEnabled() && isDeliverButtonVisible() && entry.containsManualInsulin() && entry.injectionId == null
}

fun isDeliverButtonVisible(
    isPumpSaved: Boolean,
    entry: ReadonlyEntry,
    now: Instant,
    sourceTypeConverter: SourceTypeConverter,
): Boolean {
    return (
        isPumpSaved &&
            entry.isNewerThanFifteenMinutes(now) &&
            !entry.containsInsulinVerification() &&
            !entry.containsPenData(sourceTypeConverter)
        )
}

/**
 * Only amounts above zero count; an entry whose boluses are all 0 has no manual insulin.
 */
private fun ReadonlyEntry.containsManualInsulin(): Boolean =
    (bolusFood?.value?.let { it.toDouble() > 0 } ?: false) ||
        (bolusCorrection?.value?.let { it.toDouble() > 0 } ?: false)

private fun ReadonlyEntry.containsInsulinVerification(): Boolean =
    bolusFood?.isVerified == true ||
        bolusCorrection?.isVerified == true ||
        bolusPump?.isVerified == true ||
        bolusPen?.isVerified == true

private fun ReadonlyEntry.containsPenData(sourceTypeConverter: SourceTypeConverter): Boolean =
    verifications.any { sourceTypeConverter.isPen(it.sourceType) }

/**
 * toMinutes truncates, so an entry 14:59 old passes and one 15:00 old fails. A timestamp less than
 * a minute in the future also yields 0 and passes.
 */
private fun ReadonlyEntry.isNewerThanFifteenMinutes(now: Instant): Boolean =
    Duration.between(dateTime.value.toInstant(), now).toMinutes() in 0 until 15L
