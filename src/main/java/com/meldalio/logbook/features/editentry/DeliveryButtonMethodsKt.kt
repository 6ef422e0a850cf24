@file:JvmName("DeliveryButtonMethodsKt")

package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import java.time.Instant

/**
 * The lambdas are called only when the earlier conditions hold, because && stops at the first
 * false.
 */
fun isDeliverButtonEnabled(
    isPumpSaved: Boolean,
    isSaveButtonEnabled: () -> Boolean,
    isDeliverButtonVisible: () -> Boolean,
    entry: ReadonlyEntry,
): Boolean {
    // An injection id means insulin is already linked to this entry.
    return isPumpSaved && isSaveButtonEnabled() && isDeliverButtonVisible() && entry.containsManualInsulin() && entry.injectionId == null
}

/**
 * Hidden for entries 15 minutes old or older, and for entries with insulin verification or pen
 * data.
 */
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
