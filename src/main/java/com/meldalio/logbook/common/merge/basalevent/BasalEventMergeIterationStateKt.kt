@file:JvmName("BasalEventMergeIterationStateKt")

package com.meldalio.logbook.common.merge.basalevent

import com.meldalio.historysync.basal.event.TBREndHistoryEvent
import com.meldalio.historysync.basal.event.TBRStartHistoryEvent

import java.time.Duration
import java.time.OffsetDateTime

/**
 * Returns a new state. Entries sharing newEntry's mergeInternalId are replaced in place, keeping
 * list order; if none match, newEntry is appended at the end.
 */
fun BasalEventMergeIterationState.updateWithProcessedLogEntry(newEntry: InternalBasalEventMergeLogEntry): BasalEventMergeIterationState {
    val updatedEntries = basalEventMergeLogEntries.map {
        when (it.mergeInternalId == newEntry.mergeInternalId) {
            true -> newEntry
            else -> it
        }
    }

    if (basalEventMergeLogEntries.any { it.mergeInternalId == newEntry.mergeInternalId }) {
        return copy(
            basalEventMergeLogEntries = updatedEntries,
        )
    } else {
        return copy(
            basalEventMergeLogEntries = basalEventMergeLogEntries + newEntry,
        )
    }
}

/**
 * Returns [InternalBasalEventMergeLogEntry] which suits the passed [TBRStartHistoryEvent]
 *
 * All merge appropriate [BasalEventMergeLogEntry] are considered and filtered.
 * A CDE is considered appropriate if the following conditions/criteria are met:
 * - The data record matches exactly (factor and duration)
 * - The DataRecords info contains the ID of the History event
 * - The datetime is within 90 sec tolerance
 */
internal fun List<InternalBasalEventMergeLogEntry>.matchOrNull(historyEvent: TBRStartHistoryEvent): InternalBasalEventMergeLogEntry? =
    this
        .asSequence()
        // Exact match of basal event data
        .filter {
            val entry = it.basalEventMergeLogEntry

            // Duration and factor must both be equal; factor is compared against the event's
            // percentage.
            val isMatch = entry.duration == historyEvent.duration
                && entry.factor == historyEvent.factor.percentage
                && entry.id != null

            if (entry.id != null) {
                // An entry tied to neither a start nor an end event can still match any start
                // event; one tied to a different start id is excluded.
                val hasMatchingId = entry.recordReference.startEventId == historyEvent.id.value || (
                    entry.recordReference.startEventId == null && entry.recordReference.endEventId == null
                )
                isMatch && hasMatchingId
            } else {
                false
            }
        }
        // Timewindow filter for logged dateTime
        .filter { it.basalEventMergeLogEntry.dateTime.isCloseTo(historyEvent.loggedDateTime) }
        // Find the best match
        .sortedBy {
            // The closest logged time wins; sortedBy is stable, so ties keep list order.
            Duration
                .between(
                    it.basalEventMergeLogEntry.dateTime,
                    historyEvent.loggedDateTime
                )
                .abs()
        }
        .firstOrNull()

/**
 * Returns [InternalBasalEventMergeLogEntry] which suits the passed [TBREndHistoryEvent]
 *
 * All merge appropriate [BasalEventMergeLogEntry] are considered and filtered.
 * A CDE is considered appropriate if the following conditions/criteria are met:
 * - The data record matches exactly (factor)
 * - The DataRecords info contains the ID of the History event
 * - The datetime is within 90 sec tolerance
 */
internal fun List<InternalBasalEventMergeLogEntry>.matchOrNull(historyEvent: TBREndHistoryEvent): InternalBasalEventMergeLogEntry? =
    this
        .asSequence()
        // Exact match of basal event data
        .filter {
            // End events match on factor only; duration is not compared.
            it.basalEventMergeLogEntry.factor == historyEvent.factor.percentage
        }
        // Timewindow filter for logged dateTime
        .filter { it.basalEventMergeLogEntry.dateTime.isCloseTo(historyEvent.startTime) }
        .filter {
            // Keeps an entry already linked to this end event, or one not linked to any end event.
            it.basalEventMergeLogEntry.recordReference.endEventId == historyEvent.id.value ||
                it.basalEventMergeLogEntry.recordReference.endEventId == null
        }
        // Find the best match
        .sortedBy {
            // Distance is measured to the end event's startTime, the same time the window filter
            // uses.
            Duration
                .between(
                    it.basalEventMergeLogEntry.dateTime,
                    historyEvent.startTime
                )
                .abs()
        }
        .firstOrNull()

private const val MAX_MERGE_OFFSET_SECONDS = 90L
val MAX_MERGE_OFFSET_DURATION: Duration = Duration.ofSeconds(MAX_MERGE_OFFSET_SECONDS)

/**
 * Inclusive on both sides: an entry at 10:00:00 matches event times from 09:58:30 through
 * 10:01:30.
 */
private fun OffsetDateTime.isCloseTo(otherDateTime: OffsetDateTime): Boolean {
    return this <= otherDateTime.plus(MAX_MERGE_OFFSET_DURATION) &&
        this >= otherDateTime.minus(MAX_MERGE_OFFSET_DURATION)
}
