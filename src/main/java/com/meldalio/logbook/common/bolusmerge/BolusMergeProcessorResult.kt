/*
 * Immutable output of one processor run: the updated entries, the last processed event, a reset
 * flag and two optional timestamps.
 */
package com.meldalio.logbook.common.bolusmerge

import com.meldalio.historysync.HistoryEvent
import org.threeten.bp.OffsetDateTime

data class BolusMergeProcessorResult(
    val lastProcessedEvent: HistoryEvent?,
    val updatedLogEntries: List<InsulinLogEntry>,
    val resetBolusAfterMerge: Boolean,
    val trustedTimeAfterFailure: OffsetDateTime?,
    val lastTimeReset: OffsetDateTime?
)
