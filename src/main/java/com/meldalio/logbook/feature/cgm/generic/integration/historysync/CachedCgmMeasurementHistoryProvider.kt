/*
 * Keeps CGM measurements in memory per device as a measurement source for the history sync.
 * putMeasurements appends, getMeasurements returns a time-ordered snapshot and dropMeasurements
 * removes entries, with one mutex serializing all three.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.historysync

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.SourceType
import com.meldalio.logbook.common.cgm.measurementhistory.CgmMeasurementHistoryProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CachedCgmMeasurementHistoryProvider : CgmMeasurementHistoryProvider {

    /**
     * Lists keep arrival order and allow duplicates; sorting happens only on read.
     */
    private val cgmMeasurements = mutableMapOf<DeviceId, MutableList<CgmMeasurement>>()
    private val mutex = Mutex()

    override val type = SourceType.CGM

    override suspend fun dropMeasurements(id: DeviceId, measurements: List<CgmMeasurement>) {
        mutex.withLock {
            // Removal matches by equality and removes every equal entry; an unknown device is a
            // no-op, and an emptied list stays in the map.
            cgmMeasurements[id]?.removeAll(measurements)
        }
    }

    override suspend fun getMeasurements(id: DeviceId): List<CgmMeasurement> = mutex.withLock {
        // Returns a new sorted list, so later puts or drops do not change it; a device with
        // nothing stored yields an empty list.
        cgmMeasurements[id].orEmpty().sortedBy { it.minutesFromCgmStart }
    }

    suspend fun putMeasurements(id: DeviceId, cgmMeasurements: List<CgmMeasurement>) {
        mutex.withLock {
            this.cgmMeasurements.getOrPut(id) { mutableListOf() }.addAll(cgmMeasurements)
        }
    }
}
