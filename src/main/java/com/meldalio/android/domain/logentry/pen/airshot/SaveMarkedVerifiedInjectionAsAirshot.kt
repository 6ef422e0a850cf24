/*
 * Turns an injection entry with verifications into an airshot: the caller's block mutates the
 * entry, the filtered verifications give way to the single airshot verification, shallow copies
 * are reset and re-initialised, and the AIRSHOT marking is added before saving.
 */
package com.meldalio.android.domain.logentry.pen.airshot

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.LogEntryVerification
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.android.domain.addAirshotMarking
import com.meldalio.android.domain.logentry.pen.AirshotMarkingState

suspend fun LogEntryPersistenceService.SynchronizedContextForManualEntry.saveMarkedVerifiedInjectionAsAirshot(
    deprecatedLogEntry: LogEntry,
    updateBlock: (LogEntry) -> Unit,
    verifications: Collection<LogEntryVerification>,
    filteredVerifications: Set<LogEntryVerification>,
    airshotVerification: LogEntryVerification,
): ResolvedEntities<LogEntry> {
    updateBlock(deprecatedLogEntry)
    // Subtracting a Set removes every element it contains, then the airshot one is appended, so
    // [a, b, c] minus {b, c} becomes [a, air]. The update block above still saw the old list.
    deprecatedLogEntry.verifications = verifications - filteredVerifications + airshotVerification
    deprecatedLogEntry.resetShallowCopys()
    deprecatedLogEntry.initShallowCopyForChildren()
    deprecatedLogEntry.addAirshotMarking(AirshotMarkingState.AIRSHOT)

    return saveManualEntry(deprecatedLogEntry)
}
