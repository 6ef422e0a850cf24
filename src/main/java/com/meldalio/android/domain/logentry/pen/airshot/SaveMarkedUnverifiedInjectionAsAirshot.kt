/*
 * Turns an unverified injection entry into an airshot by mutating the given entry in place and
 * saving it through the synchronized manual-entry context; its verifications and airshot amount
 * are left as they are.
 */
package com.meldalio.android.domain.logentry.pen.airshot

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.android.domain.addAirshotMarking
import com.meldalio.android.domain.logentry.pen.AirshotMarkingState

suspend fun LogEntryPersistenceService.SynchronizedContextForManualEntry.saveMarkedUnverifiedInjectionAsAirshot(
    deprecatedLogEntry: LogEntry,
    updateBlock: (LogEntry) -> Unit,
): ResolvedEntities<LogEntry> {
    // first apply update block
    updateBlock(deprecatedLogEntry)
    // Then add the marking
    deprecatedLogEntry.addAirshotMarking(AirshotMarkingState.AIRSHOT)

    // The result of saveManualEntry is returned unchanged.
    return saveManualEntry(deprecatedLogEntry)
}
