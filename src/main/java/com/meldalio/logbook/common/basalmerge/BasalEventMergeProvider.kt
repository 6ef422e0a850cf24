/*
 * Adapts a BasalEventMergeController to MergeProvider by holding one device and one history
 * provider, so merge() takes no arguments.
 */
package com.meldalio.logbook.common.basalmerge

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.event.BasalEventHistoryProvider

class BasalEventMergeProvider(
    private val syncableDevice: SyncableDevice,
    private val basalHistoryProvider: BasalEventHistoryProvider,
    private val basalEventMergeController: BasalEventMergeController
) : MergeProvider {
    /**
     * Delegates each call with the stored pair; results and exceptions pass through unchanged.
     */
    override suspend fun merge(): MergeResult = basalEventMergeController.mergeHistory(syncableDevice, basalHistoryProvider)
}
