/*
 * Exposes pen injection merging as a MergeProvider. Each merge call is passed to a MergeController
 * along with the device and history provider this object was built with.
 */
package com.meldalio.logbook.common.merge.pen

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.pen.PenInjectionHistoryProvider
import com.meldalio.logbook.common.merge.MergeController

class PenInjectionMergeProvider(
    private val syncableDevice: SyncableDevice,
    private val penInjectionHistoryProvider: PenInjectionHistoryProvider,
    private val injectionMergeController: MergeController<PenInjectionHistoryProvider>
) : MergeProvider {

    /**
     * Returns the controller's result unchanged.
     */
    override suspend fun merge(): MergeResult {
        val result = injectionMergeController.mergeHistory(
            syncableDevice,
            penInjectionHistoryProvider
        )
        return result
    }
}
