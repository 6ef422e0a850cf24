/*
 * Flow extensions that flatten device-set snapshots into single devices and narrow them to
 * Bluetooth traits of a chosen type and handler.
 */
package com.meldalio.logbook.feature.sync.device.internal

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.trait.BluetoothHandler
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.BluetoothType
import com.meldalio.logbook.common.devicestore.api.extension.device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat

/**
 * Sets are handled one after another, so a device present in three snapshots is emitted three
 * times, and an empty set emits nothing.
 */
fun Flow<Set<Device>>.flowOfDevice(): Flow<Device> =
    this.flatMapConcat { it.asFlow() }

fun Flow<Device>.filterBluetoothDevices(
    enabled: Boolean,
    type: BluetoothType,
    handler: BluetoothHandler
): Flow<BluetoothTrait> {
    // The enabled check runs on every Device before the cast, so devices that are not Bluetooth
    // traits are dropped only by filterIsInstance.
    return filter { it.enabled == enabled }
        .filterIsInstance<BluetoothTrait>()
        .filter { it.bluetoothType == type }
        .filter { it.bluetoothHandler == handler }
}

/**
 * True only when device() reports enabled and the type is BLUETOOTH_LOW_ENERGY.
 */
fun BluetoothTrait.isEnabledBleDevice() =
    device().enabled && bluetoothType == BluetoothType.BLUETOOTH_LOW_ENERGY
