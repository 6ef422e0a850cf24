/*
 * Contract for a source that returns the stored CGM measurements of one device and drops a given
 * list of them again.
 */
package com.meldalio.logbook.common.cgm.measurementhistory

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.SourceType

interface CgmMeasurementHistoryProvider {
    val type: SourceType

    suspend fun getMeasurements(deviceId: DeviceId): List<CgmMeasurement>
    suspend fun dropMeasurements(deviceId: DeviceId, measurements: List<CgmMeasurement>)
}
