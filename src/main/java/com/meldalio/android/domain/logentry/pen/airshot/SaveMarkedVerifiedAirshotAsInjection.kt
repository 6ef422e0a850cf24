/*
 * Turns an entry that carries an airshot verification into an injection: the caller's block
 * receives the stored airshot amount, then the amount is cleared, verifications are swapped,
 * shallow copies are rebuilt and the INJECTION marking is added before saving.
 */
package com.meldalio.android.domain.logentry.pen.airshot

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.LogEntryVerification
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.android.domain.addAirshotMarking
import com.meldalio.android.domain.logentry.pen.AirshotMarkingState
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.logentry.core.LogEntry as RoomLogEntry

suspend fun LogEntryPersistenceService.SynchronizedContextForManualEntry.saveMarkedVerifiedAirshotAsInjection(
    logEntry: RoomLogEntry,
    deprecatedLogEntry: LogEntry,
    updateBlock: (LogEntry, FixedPointNumber) -> Unit,
    verifications: Collection<LogEntryVerification>,
    airshotVerification: LogEntryVerification,
    newVerifications: List<LogEntryVerification>,
): ResolvedEntities<LogEntry> {
    // The amount is read from the stored entity, not the mutable copy. It throws
    // IllegalArgumentException when the pen extension or the amount is null, before anything is
    // mutated.
    val amount = requireNotNull(logEntry.penExtension?.airshotAmount)
    // first apply update block
    updateBlock(deprecatedLogEntry, amount)
    // Then clear the airshot amount, replace the airshot verification and add the marking
    deprecatedLogEntry.penExtension?.airshotAmount = null
    // Collection minus drops only the first matching element, then the new ones are appended: [a,
    // air, b] with newVerifications [c] becomes [a, b, c].
    deprecatedLogEntry.verifications = verifications - airshotVerification + newVerifications
    deprecatedLogEntry.resetShallowCopys()
    deprecatedLogEntry.initShallowCopyForChildren()
    deprecatedLogEntry.addAirshotMarking(AirshotMarkingState.INJECTION)

    return saveManualEntry(deprecatedLogEntry)
}
