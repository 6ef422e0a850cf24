/*
 * Writes multi-line debug records for three stages of a CGM calibration merge run: start,
 * unprocessed input and end. Each record begins with the run identifier and goes out under one
 * shared tag, so the records of a single run can be matched up.
 */
package com.meldalio.logbook.common.merge.cgm.calibration.logger

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.merge.state.MergeState
import com.meldalio.monitoring.log.Log
import java.time.OffsetDateTime

class DefaultCgmCalibrationMergeLogger : CgmCalibrationMergeLogger {

    override fun logMergeStart(identifier: String, device: SyncableDevice, oldState: MergeState<CgmCalibrationId>?, isPersistenceInProgress: Boolean) {
        val deviceId = device.id.value
        val pairingTime = device.pairingDateTime
        // The old state may be null, and the last id and time then print as the text null instead
        // of failing.
        val terminalLogId = oldState?.lastProcessedId
        val terminalLogTime = oldState?.lastProcessedDateTime
        // trimMargin removes the leading whitespace and pipe from each line, so the source
        // indentation does not appear in the output.
        Log.d(CGM_CALIBRATION_MERGE_TAG, """Run ($identifier) - merge start:
                | Device: ID=$deviceId Name=${device.name}
                | Pairing Time: $pairingTime
                | Old State: LastId=$terminalLogId @ $terminalLogTime
                | Persistence in Progress: $isPersistenceInProgress
            """.trimMargin())
    }

    override fun logUnprocessedHistory(identifier: String, items: List<CgmCalibration>, lastSyncDate: OffsetDateTime?) {
        // The whole list is written out through its toString, so the record grows with the number
        // of calibrations.
        Log.d(CGM_CALIBRATION_MERGE_TAG, """Run ($identifier) - unprocessed history:
                | Last Sync: $lastSyncDate
                | CgmCalibrations: $items
            """.trimMargin())
    }

    override fun logCgmCalibrationMergeOutput(identifier: String, deviceId: DeviceId, newCalibrations: List<CgmCalibration>, isUpdatePersisted: Boolean) {
        Log.d(CGM_CALIBRATION_MERGE_TAG, """Run ($identifier) - merge end:
                | Device ID: $deviceId
                | New CgmCalibrations: $newCalibrations
                | Update persisted: $isUpdatePersisted
            """.trimMargin())
    }

    companion object {

        const val CGM_CALIBRATION_MERGE_TAG = "CgmCalibrationMerge"
    }
}
