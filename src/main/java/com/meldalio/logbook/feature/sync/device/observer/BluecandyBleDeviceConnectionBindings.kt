/*
 * Keeps Blue Candy Bluetooth Low Energy connections in step with the device store. init starts
 * three collectors in the IO scope: devices that pass filterBluetoothDevices with true are
 * connected, those that pass with false are disconnected, and devices missing from a store update
 * are disconnected. Each collector reads devicesFlow on its own and shares no state with the
 * others.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.trait.BluetoothHandler
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.BluetoothType
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.device
import com.meldalio.logbook.feature.sync.device.internal.filterBluetoothDevices
import com.meldalio.logbook.feature.sync.device.internal.flowOfDevice
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BluecandyBleDeviceConnectionBindings(
    private val deviceStore: DeviceStore,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val ioCoroutineScope: IoCoroutineScope,
) {
    /**
     * The connection request pairs the owning device's model identifier id with this trait's MAC
     * address.
     */
    private fun BluetoothTrait.autoConnect() {
        deviceConnectionManager.connect(
            BluetoothDeviceInfo(device().modelIdentifier.id, macAddress)
        )
    }

    /**
     * Disconnection is keyed by the MAC address alone.
     */
    private fun BluetoothTrait.disconnect() {
        deviceConnectionManager.disconnect(macAddress)
    }

    /**
     * Each call launches another set of three collectors, which run until ioCoroutineScope is
     * cancelled.
     */
    fun init() {
        deviceStore.devicesFlow.flowOfDevice().filterBluetoothDevices(
            true,
            BluetoothType.BLUETOOTH_LOW_ENERGY,
            BluetoothHandler.BLUE_CANDY
        ).onEach { bluetoothTrait ->
            bluetoothTrait.autoConnect()
        }.launchIn(ioCoroutineScope)

        deviceStore.devicesFlow.flowOfDevice().filterBluetoothDevices(
            false,
            BluetoothType.BLUETOOTH_LOW_ENERGY,
            BluetoothHandler.BLUE_CANDY
        ).onEach { bluetoothTrait ->
            bluetoothTrait.disconnect()
        }.launchIn(ioCoroutineScope)

        // Emits every device that disappears from the device store
        flow {
            // The baseline is read when collection starts. For example, a baseline of {A, B} and
            // an update of {B, C} emits A.
            var currentDevices = deviceStore.devices().toSet()
            // A removal counts whenever a storeId of the baseline is missing from the update,
            // even if another device is added in the same update; a changed record is no removal.
            deviceStore.devicesFlow.collect { devices ->
                val storeIds = devices.map { it.storeId }.toSet()
                currentDevices.filter { it.storeId !in storeIds }.forEach { emit(it) }
                // The whole update becomes the next baseline, so in the example above the next
                // update is compared with {B, C}.
                currentDevices = devices.toSet()
            }
        }.filterIsInstance<Device>().filterBluetoothDevices(
            true,
            BluetoothType.BLUETOOTH_LOW_ENERGY,
            BluetoothHandler.BLUE_CANDY
        ).onEach { bluetoothTrait ->
            bluetoothTrait.disconnect()
        }.launchIn(ioCoroutineScope)
    }
}
