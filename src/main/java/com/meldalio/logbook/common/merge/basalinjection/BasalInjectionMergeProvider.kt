/*
 * Adapts basal injection merging to the MergeProvider interface by pairing a fixed device and
 * history provider with a controller. Each merge call hands both to the controller and returns its
 * MergeResult without changing it.
 */
package com.meldalio.logbook.common.merge.basalinjection

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.basalinjectionhistory.BasalInjectionHistoryProvider
import com.meldalio.logbook.common.merge.MergeController

class BasalInjectionMergeProvider(
    private val syncableDevice: SyncableDevice,
    private val basalInjectionHistoryProvider: BasalInjectionHistoryProvider,
    private val basalInjectionMergeController: MergeController<BasalInjectionHistoryProvider>,
) : MergeProvider {

    /**
     * All of the merge work happens in the controller, so this call suspends and fails exactly as
     * mergeHistory does.
     */
    override suspend fun merge(): MergeResult {
        return basalInjectionMergeController.mergeHistory(
            syncableDevice, basalInjectionHistoryProvider
        )
    }
}
