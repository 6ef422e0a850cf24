/*
 * Contract for merging a device's basal event history from one provider into a MergeResult, as a
 * suspend call.
 */
package com.meldalio.logbook.common.basalmerge

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.event.BasalEventHistoryProvider

interface BasalEventMergeController {
    suspend fun mergeHistory(device: SyncableDevice, historyProvider: BasalEventHistoryProvider): MergeResult
}
