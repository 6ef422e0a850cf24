/*
 * Runs the CGM measurement history merge for one device and, when it succeeds, records how far the
 * sync got. The merge controller merges the device's history from the provider, merge checks the
 * result, and only then calls the last-sync use case; the result is returned unchanged either way.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.historysync

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.cgm.measurementhistory.CgmMeasurementHistoryProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.cgm.measurement.SuccessfulCgmMeasurementMergeResult
import com.meldalio.logbook.feature.cgm.generic.integration.usecases.UpdateLastSyncUseCase

internal class CgmMeasurementMergeProvider(
    private val syncableDevice: SyncableDevice,
    private val cgmMeasurementHistoryProvider: CgmMeasurementHistoryProvider,
    private val cgmMeasurementMergeController: MergeController<CgmMeasurementHistoryProvider>,
    private val updateLastSync: UpdateLastSyncUseCase,
) : MergeProvider {
    override suspend fun merge(): MergeResult {
        val result = cgmMeasurementMergeController.mergeHistory(
            syncableDevice, cgmMeasurementHistoryProvider
        )
        if (result is SuccessfulCgmMeasurementMergeResult) {
            val time = result.time
            val latestCgmMeasurementId = result.latestCgmMeasurementId
            // Only store the last sync point when the merge reported both a time and a measurement id
            if (time != null && latestCgmMeasurementId != null) {
                // toStoreId parses the device id string as a Long, so a non-numeric id throws here
                // after the merge has already run.
                updateLastSync(syncableDevice.toStoreId(), time, latestCgmMeasurementId)
            }
        }
        return result
    }
}
