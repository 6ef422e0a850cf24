package com.meldalio.logbook.common.basalmerge

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.BasalHistoryProvider

/**
 * Merges basal history from the provider for one device and reports the outcome.
 */
interface BasalEventMergeController {
    suspend fun mergeHistory(device: SyncableDevice, historyProvider: BasalHistoryProvider): MergeResult
}
