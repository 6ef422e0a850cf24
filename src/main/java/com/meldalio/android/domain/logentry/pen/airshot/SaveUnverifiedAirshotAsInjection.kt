/*
 * Turns an unverified airshot into an injection by passing its airshot amount to the caller's
 * update block, clearing that amount and adding the INJECTION marking before saving; verifications
 * are not changed.
 */
package com.meldalio.android.domain.logentry.pen.airshot

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.android.domain.addAirshotMarking
import com.meldalio.android.domain.logentry.pen.AirshotMarkingState
import com.meldalio.datatype.number.FixedPointNumber

suspend fun LogEntryPersistenceService.SynchronizedContextForManualEntry.saveUnverifiedAirshotAsInjection(
    deprecatedLogEntry: LogEntry,
    updateBlock: (LogEntry, FixedPointNumber) -> Unit,
): ResolvedEntities<LogEntry> {
    // Throws IllegalArgumentException if the pen extension or its airshot amount is null, so
    // nothing is mutated or saved for such an entry.
    val amount = requireNotNull(deprecatedLogEntry.penExtension?.airshotAmount)
    // first apply update block
    updateBlock(deprecatedLogEntry, amount)
    // Then clear the airshot amount and add the marking
    deprecatedLogEntry.penExtension?.airshotAmount = null
    deprecatedLogEntry.addAirshotMarking(AirshotMarkingState.INJECTION)

    return saveManualEntry(deprecatedLogEntry)
}
