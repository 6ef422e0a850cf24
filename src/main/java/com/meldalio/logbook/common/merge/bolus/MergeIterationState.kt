/*
 * Immutable state for one bolus merge pass. It holds the merged entries, the entries still in
 * progress or awaiting confirmation, and the reset markers. Each update returns a copy. Processing
 * an entry replaces or appends it in the merged list and removes matching entries from both
 * pending lists. The trustworthy time advances only while no reset is recorded.
 */
package com.meldalio.logbook.common.merge.bolus

import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import java.time.OffsetDateTime

data class MergeIterationState(
    val insulinLogEntries: List<BolusMergeLogEntry>,
    val insulinLogEntriesInProgress: List<BolusMergeLogEntry>,
    val insulinLogEntriesConfirmRequired: List<BolusMergeLogEntry>,
    val lastTimeReset: OffsetDateTime?,
    val resetBolusAfterMerge: Boolean,
    val lastTrustworthyEventTime: OffsetDateTime?,
) {

    /**
     * The receiver is matched by id when it has one, otherwise by bolusId. An entry with neither
     * key never matches, so it is appended each time it is processed.
     */
    private fun BolusMergeLogEntry.shouldUpdateLogEntry(newLogEntry: BolusMergeLogEntry) =
        if (id != null) {
            id == newLogEntry.id
        } else if (bolusId != null) {
            bolusId == newLogEntry.bolusId
        } else {
            false
        }

    fun updateWithNewLastTrustworthyEventTime(eventTime: OffsetDateTime) =
        copy(
            lastTrustworthyEventTime = if (lastTimeReset != null || resetBolusAfterMerge) {
                lastTrustworthyEventTime
            } else {
                eventTime
            }
        )

    fun updateWithProcessedLogEntry(
        bolusInsulinLogEntry: BolusMergeLogEntry
    ): MergeIterationState {
        // Every matching entry is replaced in place. With no match, the entry goes at the end.
        val insulinLogEntries = if (insulinLogEntries.any { bolusInsulinLogEntry.shouldUpdateLogEntry(it) }) {
            insulinLogEntries.map {
                if (bolusInsulinLogEntry.shouldUpdateLogEntry(it)) {
                    bolusInsulinLogEntry
                } else {
                    it
                }
            }
        } else {
            this.insulinLogEntries + listOf(bolusInsulinLogEntry)
        }

        // Here equality on either id or bolusId removes a pending entry, and null keys never count
        // as equal.
        val insulinLogEntriesInProgress =
            this.insulinLogEntriesInProgress.filterNot {
                (it.id == bolusInsulinLogEntry.id && it.id != null)
                        || (it.bolusId == bolusInsulinLogEntry.bolusId && it.bolusId != null)
            }

        val insulinLogEntriesConfirmRequired =
            this.insulinLogEntriesConfirmRequired.filterNot {
                (it.id == bolusInsulinLogEntry.id && it.id != null)
                        || (it.bolusId == bolusInsulinLogEntry.bolusId && it.bolusId != null)
            }


        return copy(
            insulinLogEntries = insulinLogEntries,
            insulinLogEntriesInProgress = insulinLogEntriesInProgress,
            insulinLogEntriesConfirmRequired = insulinLogEntriesConfirmRequired,
        )
    }
}
