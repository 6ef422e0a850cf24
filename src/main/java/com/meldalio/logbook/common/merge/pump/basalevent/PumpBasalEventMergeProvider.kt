/*
 * Plugs a pump's basal event history into history sync as a MergeProvider, handing all merge work
 * to a controller.
 */
package com.meldalio.logbook.common.merge.pump.basalevent

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.event.BasalEventHistoryProvider
import com.meldalio.logbook.common.merge.MergeController

class PumpBasalEventMergeProvider(
    private val syncableDevice: SyncableDevice,
    private val basalHistoryProvider: BasalEventHistoryProvider,
    private val basalEventMergeController: MergeController<BasalEventHistoryProvider>
) : MergeProvider {
    /**
     * Each call passes the same device and history provider to the controller and returns its
     * result unchanged.
     */
    override suspend fun merge(): MergeResult {
        return basalEventMergeController.mergeHistory(syncableDevice, basalHistoryProvider)
    }
}
