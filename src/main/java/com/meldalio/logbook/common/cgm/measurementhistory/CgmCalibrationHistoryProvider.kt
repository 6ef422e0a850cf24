/*
 * Contract for a source that returns the stored CGM calibrations of one device and drops a given
 * list of them again.
 */
package com.meldalio.logbook.common.cgm.measurementhistory

import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.SourceType

interface CgmCalibrationHistoryProvider {

    val type: SourceType

    suspend fun getCalibrations(deviceId: DeviceId): List<CgmCalibration>
    suspend fun dropCalibrations(deviceId: DeviceId, calibrations: List<CgmCalibration>)
}
