/*
 * Deletes stored devices whose Bluetooth bond has gone. When bonded devices can be queried, it
 * first narrows the store to enabled devices. It then narrows those to BluetoothTrait devices
 * whose MAC address is well formed but not in the paired list. The matching set is removed in one
 * batch.
 */
package com.meldalio.logbook.common.device.bluetooth

import com.meldalio.bluecandy.android.bonding.PairedBluetoothDevices
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation

class DefaultBluetoothBondStorageSanitizer(
    private val deviceStore: DeviceStore,
    private val pairedBluetoothDevices: PairedBluetoothDevices,
    private val canQueryBondedDevicesUseCase: CanQueryBondedDevicesUseCase,
) {

    suspend fun sanitize() {
        // Returns early when the adapter is off or the permission is missing, which leaves the
        // store untouched.
        if (!canQueryBondedDevicesUseCase()) return

        // Removes enabled Bluetooth devices with a valid MAC address that are no longer bonded
        val enabledDevices = DeviceTraitOperation(deviceStore, null, Device::class.java) { it.enabled }
        // Passing enabledDevices as the parent makes the Bluetooth filter apply only within the
        // enabled set; devices whose MAC address is malformed are kept.
        DeviceTraitOperation(enabledDevices.deviceStore, enabledDevices, BluetoothTrait::class.java) {
            it.hasValidMacAddress() && !pairedBluetoothDevices.isDevicePaired(it.macAddress)
        }.removeBatch()
    }
}
