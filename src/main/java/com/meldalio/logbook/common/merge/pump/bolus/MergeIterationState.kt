/*
 * Immutable state carried through one bolus merge pass, where every update returns a copy instead
 * of mutating. A processed entry is upserted into the merged list and removed from the in-progress
 * and confirm-required lists. The last trustworthy event time advances only while no time reset or
 * bolus reset is pending.
 */
package com.meldalio.logbook.common.merge.pump.bolus

import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import java.time.OffsetDateTime

internal data class MergeIterationState(
    val insulinLogEntries: List<InsulinMergeLogEntry>,
    val insulinLogEntriesInProgress: List<InsulinMergeLogEntry>,
    val insulinLogEntriesConfirmRequired: List<InsulinMergeLogEntry>,
    val lastTimeReset: OffsetDateTime?,
    val resetBolusAfterMerge: Boolean,
    val lastTrustworthyEventTime: OffsetDateTime?
) {

    /**
     * Keeps the earlier value, possibly null, whenever lastTimeReset is set or
     * resetBolusAfterMerge is true.
     */
    fun updateWithNewLastTrustworthyEventTime(eventTime: OffsetDateTime): MergeIterationState {
        return copy(
            lastTrustworthyEventTime = if (lastTimeReset == null && !resetBolusAfterMerge) {
                eventTime
            } else lastTrustworthyEventTime,
        )
    }

    fun updateWithProcessedLogEntry(bolusInsulinLogEntry: InsulinMergeLogEntry): MergeIterationState {
        // The match key comes from the incoming entry. With an id, entries sharing that id are
        // replaced. With only an injectionId, entries sharing it are replaced. With neither,
        // nothing matches and the entry is appended.
        val updatedInsulinLogEntries = if (insulinLogEntries.any { shouldUpdateLogEntry(bolusInsulinLogEntry, it) })
            insulinLogEntries.map { if (shouldUpdateLogEntry(bolusInsulinLogEntry, it)) bolusInsulinLogEntry else it }
        else insulinLogEntries + bolusInsulinLogEntry

        // An entry is dropped only when it shares a non-null id or a non-null injectionId with the
        // processed entry, so entries where both are null are never removed.
        val updatedInsulinLogEntriesInProgress = insulinLogEntriesInProgress.filterNot {
            (it.id == bolusInsulinLogEntry.id && null != it.id) || (it.injectionId == bolusInsulinLogEntry.injectionId && null != it.injectionId)
        }
        val updatedInsulinLogEntriesConfirmRequired = insulinLogEntriesConfirmRequired.filterNot {
            (it.id == bolusInsulinLogEntry.id && null != it.id) || (it.injectionId == bolusInsulinLogEntry.injectionId && null != it.injectionId)
        }

        return copy(
            insulinLogEntries = updatedInsulinLogEntries,
            insulinLogEntriesInProgress = updatedInsulinLogEntriesInProgress,
            insulinLogEntriesConfirmRequired = updatedInsulinLogEntriesConfirmRequired,
        )
    }

    private fun shouldUpdateLogEntry(
        existingLogEntry: InsulinMergeLogEntry,
        newLogEntry: InsulinMergeLogEntry
    ) = when {
        existingLogEntry.id != null -> existingLogEntry.id == newLogEntry.id
        existingLogEntry.injectionId != null -> existingLogEntry.injectionId == newLogEntry.injectionId
        else -> false
    }
}
