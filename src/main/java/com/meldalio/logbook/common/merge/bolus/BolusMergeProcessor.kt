/*
 * Declares a suspending contract that merges a list of bolus log entries with history events from
 * one syncable device and returns a BolusMergeProcessorResult.
 */
package com.meldalio.logbook.common.merge.bolus

import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.SyncableDevice

interface BolusMergeProcessor {
    suspend fun mergeHistory(
        logEntries: List<BolusMergeLogEntry>,
        historyEvents: List<HistoryEvent>,
        device: SyncableDevice,
    ): BolusMergeProcessorResult
}
