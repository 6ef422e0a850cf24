package com.meldalio.logbook.common.merge.pen.basalinjection

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.basalinjectionhistory.BasalInjectionHistoryProvider
import com.meldalio.logbook.common.merge.MergeController

/**
 * Merges the basal injection records of [syncableDevice] by handing them to the merge controller.
 */
public class PenBasalInjectionMergeProvider(
    private val syncableDevice: SyncableDevice,
    private val basalInjectionHistoryProvider: BasalInjectionHistoryProvider,
    private val basalInjectionMergeController:
        MergeController<BasalInjectionHistoryProvider>,
) : MergeProvider {

    /**
     * Merges basal injection records that are contained in [basalInjectionHistoryProvider].
     *
     * @return the result of the basal injection merge action.
     */
    override suspend fun merge(): MergeResult =
        basalInjectionMergeController.mergeHistory(
            syncableDevice,
            basalInjectionHistoryProvider,
        )
}
