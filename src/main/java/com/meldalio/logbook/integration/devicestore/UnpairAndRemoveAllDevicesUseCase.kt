/*
 * Removes every device held by the device store, choosing a remover by the device's type. Each
 * stored device is passed to one remover: the Insight pump remover for AccuChekInsight, otherwise
 * the general Bluetooth remover for devices with BluetoothTrait.
 */
package com.meldalio.logbook.integration.devicestore

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsight
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightPumpDeviceRemover

import javax.inject.Inject

class UnpairAndRemoveAllDevicesUseCase @Inject constructor(
    private val deviceStore: DeviceStore,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val insightPumpDeviceRemover: InsightPumpDeviceRemover,
) {
    suspend operator fun invoke() {
        // Devices are removed one at a time in list order, so any device of another kind throws
        // and ends the loop. Devices already handled stay removed and later ones are left in
        // place.
        deviceStore.devices().forEach { meldalioDevice ->
            when {
                // This branch comes first because `when` takes the first match, so an
                // AccuChekInsight goes to its own remover even if it also has BluetoothTrait.
                meldalioDevice is AccuChekInsight -> insightPumpDeviceRemover.remove(meldalioDevice)
                meldalioDevice is BluetoothTrait -> bluetoothDeviceRemover.remove(meldalioDevice)
                else -> throw NotImplementedError(
                    "We don't support removing such a device yet," +
                            " please implement a respective DeviceRemover."
                )
            }
        }
    }
}
