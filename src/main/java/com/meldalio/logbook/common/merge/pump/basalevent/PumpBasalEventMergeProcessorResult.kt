/*
 * Pairs the last history event a merge run handled, which may be null, with the basal entries it
 * updated.
 */
package com.meldalio.logbook.common.merge.pump.basalevent

import com.meldalio.historysync.HistoryEvent

data class PumpBasalEventMergeProcessorResult(
    val lastProcessedEvent: HistoryEvent?,
    val updatedLogEntries: List<PumpBasalEventMergeLogEntry>
)
