/*
 * Declares the contract for a device store: reads come as a suspending snapshot or as a Flow of
 * the whole set, and writes go through suspending save and remove calls.
 */
package com.meldalio.logbook.common.devicestore.api

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.exception.DeviceStoreRecordNotFoundException
import com.meldalio.logbook.common.devicestore.api.exception.DeviceStoreRuleViolationException
import kotlinx.coroutines.flow.Flow

/**
 * A store that holds devices.
 */
interface DeviceStore {

    /**
     * Returns all stored devices.
     */
    suspend fun devices(): Set<Device>

    /**
     * The stored devices as a [Flow].
     *
     * @see DeviceStore.devices
     */
    val devicesFlow: Flow<Set<Device>>

    @Throws(DeviceStoreRecordNotFoundException::class, DeviceStoreRuleViolationException::class)
    suspend fun save(device: Device): DeviceId

    @Throws(DeviceStoreRecordNotFoundException::class)
    suspend fun remove(deviceId: DeviceId)

    suspend fun removeAll()
}
