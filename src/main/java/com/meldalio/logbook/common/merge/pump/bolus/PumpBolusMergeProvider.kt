/*
 * Exposes a device's bolus history as a merge provider by passing the device and its history
 * source to the bolus merge controller.
 */
package com.meldalio.logbook.common.merge.pump.bolus

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.bolus.BolusHistoryProvider
import com.meldalio.logbook.common.merge.MergeController

class PumpBolusMergeProvider(
    private val syncableDevice: SyncableDevice,
    private val bolusHistoryProvider: BolusHistoryProvider,
    private val bolusMergeController: MergeController<BolusHistoryProvider>
) : MergeProvider {

    /**
     * Returns the controller's result unchanged, using the device and provider fixed at
     * construction.
     */
    override suspend fun merge(): MergeResult {
        return bolusMergeController.mergeHistory(
            syncableDevice,
            bolusHistoryProvider
        )
    }
}
