/*
 * Adapts bolus history merging to the MergeProvider interface, with the device, history source and
 * controller fixed at construction.
 */
package com.meldalio.logbook.common.merge.bolus.basic

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.bolus.BolusHistoryProvider

public class BasicBolusMergeProvider(
    private val syncableDevice: SyncableDevice,
    private val bolusHistoryProvider: BolusHistoryProvider,
    private val bolusMergeController: BasicBolusMergeController,
) : MergeProvider {
    public override suspend fun merge(): MergeResult {
        // Delegates entirely: the controller's MergeResult is returned unchanged.
        return bolusMergeController.mergeHistory(syncableDevice, bolusHistoryProvider)
    }
}
