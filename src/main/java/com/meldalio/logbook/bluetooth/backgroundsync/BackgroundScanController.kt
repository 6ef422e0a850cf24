/*
 * Starts and stops a background Bluetooth LE scan for stored glucose meters, blood pressure
 * monitors and weight scales, matching them by MAC address. Starting reads the device list and
 * keeps those three kinds that also carry BluetoothTrait. It then hands the scanner one address
 * filter per device. Both calls catch BluetoothException: a Bluetooth-off error is ignored
 * silently, any other is logged as a non-fatal crash, and other exception types propagate.
 */
package com.meldalio.logbook.bluetooth.backgroundsync

import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.api.scanning.BackgroundLeScanner
import com.meldalio.bluecandy.api.scanning.LeScanFilter
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.devicestore.api.trait.BloodPressureMonitorDevice
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.common.devicestore.api.trait.BodyWeightScaleDevice
import com.meldalio.monitoring.log.Log

class BackgroundScanController(
    private val deviceStore: DeviceStore,
    private val backgroundLeScanner: BackgroundLeScanner,
) {

    fun startBackgroundScan() {
        val devices = deviceStore.devicesBlocking()
        devices
            .filter {
                it is BloodGlucoseMeterDevice ||
                it is BloodPressureMonitorDevice ||
                it is BodyWeightScaleDevice
            }
            .filterIsInstance<BluetoothTrait>()
            .map { device ->
                LeScanFilter(
                    deviceAddress = device.macAddress
                )
            }
            .let { filters ->
                try {
                    backgroundLeScanner.startBackgroundScan(filters)
                } catch (exception: BluetoothException) {
                    // Bluetooth being off is an expected state, so it is not reported.
                    if (exception !is BluetoothOffException) {
                        Log.logNonFatalCrash(exception, "background sync can't be started")
                    }
                }
            }
    }

    fun stopBackgroundScan() {
        try {
            backgroundLeScanner.stopBackgroundScan()
        } catch (exception: BluetoothException) {
            if (exception !is BluetoothOffException) {
                Log.logNonFatalCrash(exception, "background sync can't be stopped")
            }
        }
    }
}
