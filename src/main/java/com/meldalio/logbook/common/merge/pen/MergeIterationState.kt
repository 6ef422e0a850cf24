/*
 * Tracks one step of a merge pass without mutation: each processed log entry yields a new state
 * whose entry list gains or replaces it and whose confirm-required list loses the entries sharing
 * its keys, while the other fields carry over.
 */
package com.meldalio.logbook.common.merge.pen

import com.meldalio.historysync.HistoryEvent
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry

internal data class MergeIterationState(
    val insulinLogEntries: List<InsulinMergeLogEntry>,
    val insulinLogEntriesConfirmRequired: List<InsulinMergeLogEntry>,
    val resetBolusAfterMerge: Boolean,
    val lastProcessedEvent: HistoryEvent? = null
) {
    /**
     * Matching keys on the first argument, using its id when set and otherwise its injection id;
     * an entry with neither matches nothing, so it is always appended.
     */
    fun shouldUpdateLogEntry(
        existingLogEntry: InsulinMergeLogEntry,
        newLogEntry: InsulinMergeLogEntry
    ) = when {
        existingLogEntry.id != null -> existingLogEntry.id == newLogEntry.id
        existingLogEntry.injectionId != null -> existingLogEntry.injectionId == newLogEntry.injectionId
        else -> false
    }

    fun updateWithProcessedLogEntry(insulinMergeLogEntry: InsulinMergeLogEntry): MergeIterationState {
        val list = insulinLogEntries
        val updatedList = when {
            // Every match is replaced, not just the first; with entries a and b, processing b
            // replaces b, while processing c appends it.
            list.isNotEmpty() && list.any { shouldUpdateLogEntry(insulinMergeLogEntry, it) } ->
                list.map {
                    if (shouldUpdateLogEntry(
                            insulinMergeLogEntry,
                            it
                        )
                    ) insulinMergeLogEntry else it
                }

            else -> insulinLogEntries + insulinMergeLogEntry
        }

        // An entry leaves the confirm-required list only when its non-null id or its non-null
        // injection id equals the processed entry's.
        val updatedConfirmRequiredList = insulinLogEntriesConfirmRequired.filter {
            it.id != insulinMergeLogEntry.id || it.id == null
        }.filter {
            it.injectionId != insulinMergeLogEntry.injectionId || it.injectionId == null
        }

        return copy(
            insulinLogEntries = updatedList,
            insulinLogEntriesConfirmRequired = updatedConfirmRequiredList,
        )
    }
}
