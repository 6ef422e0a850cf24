/*
 * Runs the merge of a pen's incomplete injection history by handing the device and history
 * provider, both fixed at construction, to a merge controller. It keeps no state of its own, so
 * each merge call repeats the same delegation.
 */
package com.meldalio.logbook.common.merge.pen.incompleteinjection

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjectionHistoryProvider
import com.meldalio.logbook.common.merge.MergeController

/**
 * Merge provider implementation for incomplete injections from insulin pens.
 */
class PenIncompleteInjectionMergeProvider(
    private val syncableDevice: SyncableDevice,
    private val incompleteInjectionHistoryProvider: IncompleteInjectionHistoryProvider,

    private val incompleteInjectionMergeController: MergeController<IncompleteInjectionHistoryProvider>
) : MergeProvider {

    override suspend fun merge(): MergeResult {
        // The controller's result is returned unchanged, so success or failure is decided there.
        return incompleteInjectionMergeController.mergeHistory(
            syncableDevice,
            incompleteInjectionHistoryProvider
        )
    }
}
