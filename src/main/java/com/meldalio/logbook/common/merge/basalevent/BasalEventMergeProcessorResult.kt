/*
 * Pairs the last history event handled, possibly null, with the basal log entries the merge
 * updated.
 */
package com.meldalio.logbook.common.merge.basalevent

import com.meldalio.historysync.HistoryEvent

data class BasalEventMergeProcessorResult(
    val lastProcessedEvent: HistoryEvent?,
    val updatedLogEntries: List<BasalEventMergeLogEntry>,
)
