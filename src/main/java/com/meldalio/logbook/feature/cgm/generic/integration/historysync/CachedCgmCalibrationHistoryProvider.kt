/*
 * Keeps CGM calibrations per device in memory. One mutex guards the shared map, so coroutines can
 * add, read and remove entries concurrently.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.historysync

import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.SourceType
import com.meldalio.logbook.common.cgm.measurementhistory.CgmCalibrationHistoryProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CachedCgmCalibrationHistoryProvider internal constructor() : CgmCalibrationHistoryProvider {
    private val cgmCalibrations = HashMap<DeviceId, MutableList<CgmCalibration>>()
    private val mutex = Mutex()
    override val type = SourceType.CGM

    override suspend fun getCalibrations(id: DeviceId): List<CgmCalibration> {
        // Returns a copy so callers never see later changes. An unknown device gives an empty
        // list.
        return mutex.withLock { cgmCalibrations[id].orEmpty().toList() }
    }

    suspend fun putCalibrations(id: DeviceId, calibrations: List<CgmCalibration>) {
        mutex.withLock {
            // Appends rather than replaces, so the same calibration put twice is stored twice.
            cgmCalibrations.getOrPut(id) { mutableListOf() }
                .apply { addAll(calibrations) }
        }
    }

    override suspend fun dropCalibrations(id: DeviceId, dropped: List<CgmCalibration>) {
        mutex.withLock {
            // Removes every stored item equal to one in dropped. An unknown device is ignored.
            cgmCalibrations[id]?.removeAll(dropped)
        }
    }
}
