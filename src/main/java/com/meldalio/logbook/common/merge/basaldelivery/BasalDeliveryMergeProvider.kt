/*
 * Adapts one device's basal delivery history to the MergeProvider interface. It hands the device
 * and the history provider, both fixed at construction, to an injected merge controller.
 */
package com.meldalio.logbook.common.merge.basaldelivery

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryProvider
import com.meldalio.logbook.common.merge.MergeController

class BasalDeliveryMergeProvider(
    private val syncableDevice: SyncableDevice,
    private val basalHistoryProvider: BasalDeliveryHistoryProvider,
    private val basalDeliveryMergeController: MergeController<BasalDeliveryHistoryProvider>,
) : MergeProvider {

    /**
     * Each call starts a new merge and returns the controller's result unchanged.
     */
    override suspend fun merge(): MergeResult {
        return basalDeliveryMergeController.mergeHistory(syncableDevice, basalHistoryProvider)
    }
}
