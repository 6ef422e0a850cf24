/*
 * Binds one device and one bolus history provider to the MergeProvider interface. Each merge()
 * call hands both to the shared merge controller and returns its result unchanged.
 */
package com.meldalio.logbook.common.merge.pen.safebolus

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.bolus.BolusHistoryProvider
import com.meldalio.logbook.common.merge.MergeController

class PenBolusMergeProvider(
    private val syncableDevice: SyncableDevice,
    private val bolusHistoryProvider: BolusHistoryProvider,
    private val bolusMergeController: MergeController<BolusHistoryProvider>,
) :
    MergeProvider {

    override suspend fun merge(): MergeResult {
        return bolusMergeController.mergeHistory(
            device = syncableDevice,
            historyProvider = bolusHistoryProvider,
        )
    }
}
