package com.meldalio.logbook.common.merge.basalevent

import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.SyncableDevice

/**
 * Merges the given [HistoryEvent]s into the existing [BasalEventMergeLogEntry]s and returns the updated
 * merge log entries together with the last processed event.
 */
interface BasalEventMergeProcessor {
    /**
     * Callers must handle a null lastProcessedEvent in the result, because the result type allows
     * it.
     */
    suspend fun mergeHistory(
        logEntries: List<BasalEventMergeLogEntry>,
        historyEvents: List<HistoryEvent>,
        device: SyncableDevice,
    ): BasalEventMergeProcessorResult
}
