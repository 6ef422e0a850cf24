/*
 * Declares the contract for merging a device's history events into its existing log entries,
 * producing a result type chosen by the implementer.
 */
package com.meldalio.logbook.common.merge.processor

import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.merge.logentry.MergeLogEntry

interface MergeProcessor<LogEntryType : MergeLogEntry, MergeResult> {
    suspend fun mergeHistory(
        logEntries: List<LogEntryType>,
        historyEvents: List<HistoryEvent>,
        device: SyncableDevice
    ): MergeResult
}
