/*
 * Contract for a suspending merge of a device's bolus history, read through the given provider,
 * yielding a merge result.
 */
package com.meldalio.logbook.common.bolusmerge

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.bolus.BolusHistoryProvider

interface BolusMergeController {
    suspend fun mergeHistory(
        device: SyncableDevice,
        historyProvider: BolusHistoryProvider
    ): MergeResult
}
