/*
 * Holds, per device, an in-memory list of doses not yet synced and a separate set of devices
 * flagged for an empty import. Every method is synchronized on this instance. The add methods call
 * retrieve while holding the same reentrant lock, and each add stores a new list instead of
 * changing the old one.
 */
package com.meldalio.logbook.feature.pen.virtual.sync

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.feature.pen.virtual.core.UnsyncedVirtualPenDose

/**
 * Caches unsynced doses during sync for each virtual pen cap device.
 */
class UnsyncedVirtualPenDoseCache(
) {
    private val cache = mutableMapOf<DeviceId, List<UnsyncedVirtualPenDose>>()
    /**
     * This set is independent of cache, so clearing a device's doses leaves its flag set.
     */
    private val deviceIdsWithEmptyImport = mutableSetOf<DeviceId>()

    @Synchronized
    fun addDose(deviceId: DeviceId, dose: UnsyncedVirtualPenDose) {
        cache[deviceId] = retrieve(deviceId) + dose
    }

    @Synchronized
    fun addDoses(deviceId: DeviceId, doses: List<UnsyncedVirtualPenDose>) {
        cache[deviceId] = retrieve(deviceId) + doses
    }

    @Synchronized
    fun clearDoses(deviceId: DeviceId) {
        cache.remove(deviceId)
    }

    @Synchronized
    fun clearShowEmptyImport(deviceId: DeviceId) {
        deviceIdsWithEmptyImport.remove(deviceId)
    }

    @Synchronized
    fun getShowEmptyImport(deviceId: DeviceId): Boolean {
        return deviceId in deviceIdsWithEmptyImport
    }

    @Synchronized
    fun retrieve(deviceId: DeviceId): List<UnsyncedVirtualPenDose> {
        return cache[deviceId] ?: emptyList()
    }

    @Synchronized
    fun setShowEmptyImport(deviceId: DeviceId) {
        deviceIdsWithEmptyImport.add(deviceId)
    }
}
