/*
 * Contract for a suspending step that merges insulin log entries with device history events into a
 * processor result.
 */
package com.meldalio.logbook.common.bolusmerge

import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.SyncableDevice

interface BolusMergeProcessor {
    suspend fun mergeHistory(
        logEntries: List<InsulinLogEntry>,
        historyEvents: List<HistoryEvent>,
        device: SyncableDevice
    ): BolusMergeProcessorResult
}
