package com.meldalio.logbook.common.bolusmerge

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.bolus.BolusHistoryProvider

/**
 * This class implements a [MergeProvider] that merges the content of the given
 * [SyncableDevice] with the log book.
 *
 * @property syncableDevice, the peripheral which provides the history that is to be merged
 * @property bolusHistoryProvider that provides the bolus history events
 * @property bolusMergeController that controls the merging
 *
 */
class BolusMergeProvider(
    private val syncableDevice: SyncableDevice,
    private val bolusHistoryProvider: BolusHistoryProvider,
    private val bolusMergeController: BolusMergeController
) : MergeProvider {

    /**
     * Each call runs a full merge for the device and history provider given at construction.
     */
    override suspend fun merge(): MergeResult =
        bolusMergeController.mergeHistory(syncableDevice, bolusHistoryProvider)
}
