/*
 * Runs one calibration history merge for a single device and, when it succeeds, records how far
 * the sync got. The merge controller reads from the given calibration history provider, then the
 * update use case stores the sync time and the latest calibration id under the device's store id.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.historysync

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.cgm.measurementhistory.CgmCalibrationHistoryProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.cgm.calibration.SuccessfulCgmCalibrationMergeResult
import com.meldalio.logbook.feature.cgm.generic.integration.usecases.UpdateLastSyncUseCase

class CgmCalibrationMergeProvider(
    private val syncableDevice: SyncableDevice,
    private val cgmCalibrationHistoryProvider: CgmCalibrationHistoryProvider,
    private val cgmCalibrationMergeController: MergeController<CgmCalibrationHistoryProvider>,
    private val updateLastSync: UpdateLastSyncUseCase,
) : MergeProvider {

    override suspend fun merge(): MergeResult {
        val result = cgmCalibrationMergeController.mergeHistory(
            syncableDevice,
            cgmCalibrationHistoryProvider
        )

        when (result) {
            is SuccessfulCgmCalibrationMergeResult -> {
                // A sync is recorded only when the time and the latest calibration id are both
                // non-null; if either is missing, or the result is not a
                // SuccessfulCgmCalibrationMergeResult, nothing is stored.
                result.time?.let { time ->
                    result.latestCgmCalibrationId?.let { latestMeasurementId ->
                        updateLastSync(
                            deviceStoreId = syncableDevice.toStoreId(),
                            time = time,
                            calibrationId = latestMeasurementId,
                        )
                    }
                }
            }

            else -> {}
        }
        // The controller's result is returned unchanged whichever branch ran.
        return result
    }
}
