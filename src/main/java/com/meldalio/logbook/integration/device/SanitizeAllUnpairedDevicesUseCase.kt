/*
 * Sanitizes leftover bond storage for unpaired devices in the background. It reads every device
 * from the device store and keeps only one per model identifier. Each remaining device goes to the
 * sanitizer matching its type: the Insight sanitizer for AccuChekInsight, the generic Bluetooth
 * one for BluetoothTrait. Any other type throws.
 */
package com.meldalio.logbook.integration.device

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothBondStorageSanitizer
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsight
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightBondStorageSanitizer
import javax.inject.Inject
import kotlinx.coroutines.launch

class SanitizeAllUnpairedDevicesUseCase @Inject constructor(
    private val deviceStore: DeviceStore,
    private val bluetoothDeviceRemover: DefaultBluetoothBondStorageSanitizer,
    private val insightPumpDeviceRemover: InsightBondStorageSanitizer,
    private val ioCoroutineScope: IoCoroutineScope,
) {

    operator fun invoke() {
        // The work runs on ioCoroutineScope, so invoke returns before any sanitizing is done and
        // the caller gets no result.
        ioCoroutineScope.launch {
            // it should only clean up a device "remainder" once per model identifier, not for each separate device.
            deviceStore.devices().distinctBy { it.modelIdentifier }.forEach { device ->
                when (device) {
                    is AccuChekInsight -> {
                        // This check comes before BluetoothTrait, so an Insight device always goes
                        // to its own sanitizer.
                        insightPumpDeviceRemover.sanitize()
                    }

                    is BluetoothTrait -> {
                        // The sanitize call takes no device argument, so every Bluetooth model
                        // group triggers the same call.
                        bluetoothDeviceRemover.sanitize()
                    }

                    else -> {
                        // This throws inside the launched coroutine, ending the loop there, so
                        // later model groups are not sanitized.
                        throw NotImplementedError("We don't support removing such a device yet, please implement a respective device sanitizer.")
                    }
                }
            }
        }
    }
}
