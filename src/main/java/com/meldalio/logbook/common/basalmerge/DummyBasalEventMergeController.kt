/*
 * Controller that merges nothing and always returns a success result for the given device and the
 * provider's source type.
 */
package com.meldalio.logbook.common.basalmerge

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.event.BasalEventHistoryProvider
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class DummyBasalEventMergeController @Inject constructor(
    private val buildConfig: AppBuildConfig
) : BasalEventMergeController {
    override suspend fun mergeHistory(device: SyncableDevice, historyProvider: BasalEventHistoryProvider): MergeResult {
        // The provider is read only for its type; no history is fetched.
        val result = SuccessfulBasalEventMergeResult(
            type = historyProvider.type,
            device = device
        )
        // Logs a warning only in ALPHA builds, so other build types return without logging.
        if (buildConfig.buildType == BuildType.ALPHA) {
            Log.w("BasalEventMerge", "Dummy merge called with result: $result")
        }
        return result
    }
}
