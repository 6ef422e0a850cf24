/*
 * Bundles the outcome of a bolus merge run: the last event handled, the merged log entries, a
 * reset flag and two optional timestamps.
 */
package com.meldalio.logbook.common.merge.bolus

import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.historysync.HistoryEvent
import java.time.OffsetDateTime

data class BolusMergeProcessorResult(
    val lastProcessedEvent: HistoryEvent?,
    val updatedLogEntries: List<BolusMergeLogEntry>,
    val resetBolusAfterMerge: Boolean,
    val trustedTimeAfterFailure: OffsetDateTime?,
    val lastTimeReset: OffsetDateTime?
)
