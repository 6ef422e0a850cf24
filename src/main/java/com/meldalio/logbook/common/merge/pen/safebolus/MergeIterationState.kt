/*
 * Holds the running state while history events are folded into bolus log entries: the current
 * entries, the entries still awaiting delivery confirmation, a reset flag and the last event
 * handled. Each update returns a fresh copy, so every fold step yields a new state.
 */
package com.meldalio.logbook.common.merge.pen.safebolus

import com.meldalio.historysync.HistoryEvent
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry

internal data class MergeIterationState(
    val insulinLogEntries: List<BolusMergeLogEntry>,
    val insulinLogEntriesConfirmRequired: List<BolusMergeLogEntry>,
    val resetBolusAfterMerge: Boolean,
    val lastProcessedEvent: HistoryEvent? = null,
) {

    /**
     * The key comes from the first argument: id if set, else bolusId, else no match. For example,
     * an entry with a null id and bolusId "b1" matches any entry whose bolusId is "b1", whatever
     * its id.
     */
    internal fun shouldUpdateLogEntry(
        existingLogEntry: BolusMergeLogEntry,
        newLogEntry: BolusMergeLogEntry,
    ): Boolean {
        return when {
            existingLogEntry.id != null -> existingLogEntry.id == newLogEntry.id
            existingLogEntry.bolusId != null -> existingLogEntry.bolusId == newLogEntry.bolusId
            else -> false
        }
    }

    fun updateWithProcessedLogEntry(bolusInsulinLogEntry: BolusMergeLogEntry): MergeIterationState {
        return copy(
            insulinLogEntries = if (insulinLogEntries.any { shouldUpdateLogEntry(bolusInsulinLogEntry, it) }) {
                insulinLogEntries.map { entry ->
                    if (shouldUpdateLogEntry(bolusInsulinLogEntry, entry)) {
                        bolusInsulinLogEntry
                    } else entry
                }
            } else {
                insulinLogEntries + listOf(bolusInsulinLogEntry)
            },
            insulinLogEntriesConfirmRequired = insulinLogEntriesConfirmRequired.filterNot {
                (it.id == bolusInsulinLogEntry.id && it.id != null) ||
                    (it.bolusId == bolusInsulinLogEntry.bolusId && it.bolusId != null)
            },
        )
    }
}
