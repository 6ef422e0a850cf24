/*
 * Exposes the basal delivery merge through the generic MergeProvider contract, holding a device,
 * its history provider and a shared merge controller fixed at construction.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryProvider
import com.meldalio.logbook.common.merge.MergeController

class PumpBasalDeliveryMergeProvider(
    private val syncableDevice: SyncableDevice,
    private val basalHistoryProvider: BasalDeliveryHistoryProvider,
    private val basalDeliveryMergeController: MergeController<BasalDeliveryHistoryProvider>,
): MergeProvider {

    override suspend fun merge(): MergeResult {
        // Each call hands the same device and provider to the controller and returns its result
        // unchanged.
        return basalDeliveryMergeController.mergeHistory(
            syncableDevice,
            basalHistoryProvider
        )
    }
}
