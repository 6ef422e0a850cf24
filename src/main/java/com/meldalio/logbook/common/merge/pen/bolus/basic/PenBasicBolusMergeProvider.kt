/*
 * Adapts the basic bolus merge controller to the MergeProvider interface. It holds the device and
 * the bolus history provider, and each merge() call hands both to the controller and returns its
 * result.
 */
package com.meldalio.logbook.common.merge.pen.bolus.basic

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.bolus.BolusHistoryProvider

class PenBasicBolusMergeProvider(
    private val syncableDevice: SyncableDevice,
    private val bolusHistoryProvider: BolusHistoryProvider,
    private val bolusMergeController: PenBasicBolusMergeController
) : MergeProvider {
    override suspend fun merge(): MergeResult =
        bolusMergeController.mergeHistory(syncableDevice, bolusHistoryProvider)
}
