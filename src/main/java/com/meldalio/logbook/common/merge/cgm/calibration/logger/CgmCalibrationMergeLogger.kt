/*
 * Defines the logging contract for CGM calibration merges by fixing the generic MergeLogger to
 * calibration ids and records, and adding one hook for reporting a merge's output.
 */
package com.meldalio.logbook.common.merge.cgm.calibration.logger

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.merge.logger.MergeLogger

interface CgmCalibrationMergeLogger : MergeLogger<CgmCalibrationId, CgmCalibration> {
    fun logCgmCalibrationMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        newCalibrations: List<CgmCalibration>,
        isUpdatePersisted: Boolean
    )
}
