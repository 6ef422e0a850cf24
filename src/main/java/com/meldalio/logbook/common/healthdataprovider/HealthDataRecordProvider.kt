/*
 * Buffers pending upsert data points per device until they are collected, with a coroutine Mutex
 * guarding the shared map so that puts and collections never interleave.
 */
package com.meldalio.logbook.common.healthdataprovider

import com.meldalio.historysync.DeviceId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.UpsertDataPoint
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class HealthDataRecordProvider<T : DataPointValue> {

    private val mutex = Mutex()
    private val healthRecords = mutableMapOf<DeviceId, MutableList<UpsertDataPoint<*>>>()

    /**
     * Takes and clears in one step: after putting [x] and then [y] for a device, this returns [x,
     * y], and a second call returns an empty list.
     */
    suspend fun getHealthRecordsAndClear(id: DeviceId): List<UpsertDataPoint<*>> =
        mutex.withLock { healthRecords.remove(id) ?: emptyList() }

    suspend fun putHealthRecords(id: DeviceId, list: List<UpsertDataPoint<*>>) {
        mutex.withLock {
            val currentItems = healthRecords.getOrPut(id) { mutableListOf() }
            currentItems.addAll(list)
        }
    }
}
