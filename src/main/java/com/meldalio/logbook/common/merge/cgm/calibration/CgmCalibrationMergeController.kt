/*
 * Moves a device's pending CGM calibrations from a history provider into storage. An empty list
 * returns success with no latest values. Otherwise the calibrations are saved while a persistence
 * flag is set. On success, the newest calibration becomes the merge state and the saved items are
 * dropped from the provider. On failure, nothing is dropped or recorded, so the calibrations stay
 * with the provider.
 */
package com.meldalio.logbook.common.merge.cgm.calibration

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.cgm.measurementhistory.CgmCalibrationHistoryProvider
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.merge.cgm.calibration.logger.CgmCalibrationMergeLogger
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.logbook.common.merge.state.MergeStateStorage
import java.util.UUID

class CgmCalibrationMergeController(
    private val cgmCalibrationDataService: CgmCalibrationDataService,
    private val mergeStateStorage: MergeStateStorage<CgmCalibrationId>,
    private val logger: CgmCalibrationMergeLogger,
) : MergeController<CgmCalibrationHistoryProvider> {

    override suspend fun mergeHistory(
        device: SyncableDevice,
        historyProvider: CgmCalibrationHistoryProvider
    ): MergeResult {
        val state = mergeStateStorage.loadState(device.id)
        val persistenceInProgress = mergeStateStorage.isPersistenceInProgress(device.id)
        // A random id ties together all log lines of this one merge run.
        val loggingUuid = UUID.randomUUID().toString()
        logger.logMergeStart(loggingUuid, device, state, persistenceInProgress)

        val calibrations = historyProvider.getCalibrations(device.id)
        val firstCalibration = calibrations.firstOrNull()
        logger.logUnprocessedHistory(
            loggingUuid,
            calibrations,
            firstCalibration?.time?.toOffsetDateTime()
        )

        if (calibrations.isEmpty()) {
            return SuccessfulCgmCalibrationMergeResult(historyProvider.type, device, null, null)
        }

        // The flag brackets the save, and loadState's companion check at the start of the next
        // merge reads it back for logging.
        mergeStateStorage.setPersistenceInProgress(device.id, true)
        val success = cgmCalibrationDataService.saveCalibrations(device.id, calibrations)
        mergeStateStorage.setPersistenceInProgress(device.id, false)

        logger.logCgmCalibrationMergeOutput(loggingUuid, device.id, calibrations, success)

        return if (success) {
            // The newest calibration is picked by time, not by list order. With calibrations at
            // 10:00 and 09:00, the 10:00 one becomes the state. The list is non-empty here, so
            // maxBy cannot throw.
            val latestCalibration = calibrations.maxBy { it.time }
            val latestMergeState = MergeState(latestCalibration.id, latestCalibration.time.toOffsetDateTime())
            mergeStateStorage.saveState(device.id, latestMergeState)

            // The calibrations are dropped only after a successful save and the state update.
            historyProvider.dropCalibrations(device.id, calibrations)

            SuccessfulCgmCalibrationMergeResult(
                historyProvider.type,
                device,
                latestCalibration.time.toOffsetDateTime(),
                latestCalibration.id
            )
        } else {
            FailureCgmCalibrationMergeResult(historyProvider.type, device)
        }
    }
}
