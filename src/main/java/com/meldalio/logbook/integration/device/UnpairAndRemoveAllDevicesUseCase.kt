/*
 * Removes every device that the device store returns, one at a time and in the store's order, by
 * handing each to the remover for its type. A device of any other type throws NotImplementedError,
 * which ends the loop and leaves the devices after it unremoved.
 */
package com.meldalio.logbook.integration.device

import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceCgm
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceCgmDeviceRemover
import com.meldalio.logbook.feature.healthconnect.device.HealthConnect
import com.meldalio.logbook.feature.healthconnect.device.HealthConnectDeviceRemover
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexDeviceRemover

class UnpairAndRemoveAllDevicesUseCase(
    private val deviceStore: DeviceStore,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val confidenceCgmDeviceRemover: ConfidenceCgmDeviceRemover,
    private val ralneNexDeviceRemover: RalneNexDeviceRemover,
    private val healthConnectDeviceRemover: HealthConnectDeviceRemover,
) {
    suspend operator fun invoke() {
        // Only the first matching branch runs, so a device that is both a RocheConfidenceCgm and a
        // BluetoothTrait goes to the Confidence remover, never the generic Bluetooth one.
        deviceStore.devices().forEach { device ->
            when (device) {
                is RocheConfidenceCgm -> confidenceCgmDeviceRemover.remove(device)
                is BluetoothTrait -> bluetoothDeviceRemover.remove(device)
                is RalneNex -> ralneNexDeviceRemover.remove(device)
                is HealthConnect -> healthConnectDeviceRemover.remove(device)
                else -> throw NotImplementedError("We don't support removing such a device yet, please implement a respective DeviceRemover.")
            }
        }
    }
}
