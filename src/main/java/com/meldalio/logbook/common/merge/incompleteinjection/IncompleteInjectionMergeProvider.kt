/*
 * Adapts incomplete injection history merging to the MergeProvider contract by forwarding to an
 * injected MergeController with a device and history provider fixed at construction.
 */
package com.meldalio.logbook.common.merge.incompleteinjection

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjectionHistoryProvider
import com.meldalio.logbook.common.merge.MergeController

class IncompleteInjectionMergeProvider(
    private val syncableDevice: SyncableDevice,
    private val incompleteInjectionHistoryProvider: IncompleteInjectionHistoryProvider,
    private val incompleteInjectionMergeController: MergeController<IncompleteInjectionHistoryProvider>
) : MergeProvider {
    override suspend fun merge(): MergeResult {
        // No work happens here: the result, and any exception, come straight from the controller's
        // mergeHistory, since nothing is caught.
        return incompleteInjectionMergeController.mergeHistory(syncableDevice, incompleteInjectionHistoryProvider)
    }
}
