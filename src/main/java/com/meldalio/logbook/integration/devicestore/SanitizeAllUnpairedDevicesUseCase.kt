package com.meldalio.logbook.integration.devicestore

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothBondStorageSanitizer
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsight
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightBondStorageSanitizer

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Sanitizes the bond storage of the devices stored within the DeviceStore, once per device model,
 * by calling the respective sanitizer.
 */
class SanitizeAllUnpairedDevicesUseCase @Inject constructor(
    private val deviceStore: DeviceStore,
    private val bluetoothDeviceRemover: DefaultBluetoothBondStorageSanitizer,
    private val insightPumpDeviceRemover: InsightBondStorageSanitizer,
    private val ioCoroutineScope: IoCoroutineScope
) {
    /**
     * Returns right away; the work runs on the IO scope, so callers get no result and no exception
     * from it.
     */
    operator fun invoke() {
        ioCoroutineScope.launch {
            deviceStore.devices()
                .distinctBy {
                    it.modelIdentifier
                }.forEach {
                    // Insight is checked before BluetoothTrait so an Insight pump reaches its own
                    // sanitizer even if it also has that trait.
                    when (it) {
                        // 1. Insight pumps have their own sanitizer.
                        is AccuChekInsight -> {
                            insightPumpDeviceRemover.sanitize()
                        }
                        // 2. Dispatch the bonded BluetoothDevices
                        is BluetoothTrait -> {
                            bluetoothDeviceRemover.sanitize()
                        }
                        else -> {
                            // Any other device needs a sanitizer of its own.
                            throw NotImplementedError("We don't support removing such a device yet, please implement a respective device sanitizer.")
                        }
                    }
                }
        }
    }
}
