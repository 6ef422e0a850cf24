/*
 * Adapts one device and its basal event history provider to the MergeProvider contract by passing
 * both to a merge controller. The provider keeps no state of its own, and its result comes
 * straight from the controller.
 */
package com.meldalio.logbook.common.merge.basalevent

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.event.BasalEventHistoryProvider
import com.meldalio.logbook.common.merge.MergeController

class BasalEventMergeProvider(
    private val syncableDevice: SyncableDevice,
    private val basalHistoryProvider: BasalEventHistoryProvider,
    private val basalEventMergeController: MergeController<BasalEventHistoryProvider>,
) : MergeProvider {

    /**
     * Each call hands the controller the same device and provider, so repeated calls run the whole
     * merge again.
     */
    override suspend fun merge(): MergeResult {
        return basalEventMergeController.mergeHistory(syncableDevice, basalHistoryProvider)
    }
}
