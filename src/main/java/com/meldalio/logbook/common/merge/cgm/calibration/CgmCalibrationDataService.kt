/*
 * Saves a device's CGM calibrations in one batch and reports whether the save succeeded.
 */
package com.meldalio.logbook.common.merge.cgm.calibration

import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.historysync.DeviceId

interface CgmCalibrationDataService {
    suspend fun saveCalibrations(deviceId: DeviceId, calibrations: List<CgmCalibration>): Boolean
}
