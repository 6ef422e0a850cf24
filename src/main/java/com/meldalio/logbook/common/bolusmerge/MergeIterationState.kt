/*
 * Holds the immutable state of one bolus-merge pass and returns updated copies as insulin log
 * entries are processed. A processed entry replaces its matches in the merged list, or is
 * appended. It is also dropped from the in-progress and confirm-required lists. The trustworthy
 * event time moves forward only while no reset is recorded.
 */
package com.meldalio.logbook.common.bolusmerge

import org.threeten.bp.OffsetDateTime

internal data class MergeIterationState(
    val insulinLogEntries: List<InsulinLogEntry>,
    val insulinLogEntriesInProgress: List<InsulinLogEntry>,
    val insulinLogEntriesConfirmRequired: List<InsulinLogEntry>,
    val lastTimeReset: OffsetDateTime?,
    val resetBolusAfterMerge: Boolean,
    val lastTrustworthyEventTime: OffsetDateTime?,
) {
    fun updateWithProcessedLogEntry(insulinLogEntry: InsulinLogEntry): MergeIterationState {
        return copy(
            insulinLogEntries = if (insulinLogEntries.any { existingLogEntry -> shouldUpdateLogEntry(insulinLogEntry, existingLogEntry) }) {
                insulinLogEntries.map { existingLogEntry ->
                    if (shouldUpdateLogEntry(insulinLogEntry, existingLogEntry)) {
                        insulinLogEntry
                    } else {
                        existingLogEntry
                    }
                }
            } else {
                insulinLogEntries + insulinLogEntry
            },
            insulinLogEntriesInProgress = insulinLogEntriesInProgress.filterNot { existingLogEntry ->
                (existingLogEntry.id == insulinLogEntry.id && existingLogEntry.id != null) || (existingLogEntry.bolusId == insulinLogEntry.bolusId && existingLogEntry.bolusId != null)
            },
            insulinLogEntriesConfirmRequired = insulinLogEntriesConfirmRequired.filterNot { existingLogEntry ->
                (existingLogEntry.id == insulinLogEntry.id && existingLogEntry.id != null) || (existingLogEntry.bolusId == insulinLogEntry.bolusId && existingLogEntry.bolusId != null)
            },
        )
    }

    fun updateWithNewLastTrustworthyEventTime(eventTime: OffsetDateTime): MergeIterationState {
        return copy(
            lastTrustworthyEventTime = if (lastTimeReset != null || resetBolusAfterMerge) {
                lastTrustworthyEventTime
            } else {
                eventTime
            },
        )
    }

    private fun shouldUpdateLogEntry(existingLogEntry: InsulinLogEntry, newLogEntry: InsulinLogEntry): Boolean {
        return if (existingLogEntry.id != null) {
            existingLogEntry.id == newLogEntry.id
        } else if (existingLogEntry.bolusId != null) {
            existingLogEntry.bolusId == newLogEntry.bolusId
        } else {
            false
        }
    }
}
