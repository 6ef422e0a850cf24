/*
 * Removes a Bluetooth device from the DeviceStore. When the required permissions are granted and
 * the adapter is enabled, it also unpairs the device through PairedBluetoothDevices. Store removal
 * does not depend on either condition.
 */
package com.meldalio.logbook.common.device.bluetooth

import com.meldalio.bluecandy.android.bonding.PairedBluetoothDevices
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceRemover
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.bluetooth
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissions

class DefaultBluetoothDeviceRemover(
    private val deviceStore: DeviceStore,
    private val pairedBluetoothDevices: PairedBluetoothDevices,
    private val checkPermissionUseCase: CheckPermissionUseCase,
    private val requiredBluetoothPermissions: RequiredBluetoothPermissions,
) : DeviceRemover {

    override suspend fun remove(device: Device) {
        // A device without BluetoothTrait causes an IllegalArgumentException here, before anything
        // is removed.
        require(device is BluetoothTrait)

        // The store entry is removed first and unconditionally, so the device leaves the store
        // even when unpairing is skipped.
        deviceStore.remove(device.storeId)

        // The address is read through the bluetooth() extension, after the store entry is already
        // gone.
        if (meetsRequirementsToUnpair()) pairedBluetoothDevices.unpairDevice(device.bluetooth().macAddress)
    }

    /**
     * Needs both the required Bluetooth permissions and an enabled adapter. Permissions are
     * checked first, so the adapter is queried only when they are granted.
     */
    private fun meetsRequirementsToUnpair(): Boolean {
        return checkPermissionUseCase(requiredBluetoothPermissions()) && pairedBluetoothDevices.isBluetoothEnabled()
    }
}
