/*
 * Contract for the Bluetooth operations the meter flow needs. It reports adapter state and paired
 * devices and pairs or unpairs by MAC address. It starts a Bluetooth LE scan for one meter,
 * filtered by service UUIDs, with results sent to a callback, and stops that scan.
 */
package com.meldalio.logbook.hardware.glucometers

import android.app.Activity
import android.bluetooth.BluetoothDevice
import java.util.UUID

interface GlucometerBluetoothAdapter {
    val isBluetoothEnabled: Boolean
    val pairedDevices: Set<BluetoothDevice>

    fun isDevicePaired(macAddress: String): Boolean

    fun unpairDevice(macAddress: String): Boolean

    fun startLeScan(activity: Activity,
                    deviceId: String,
                    deviceName: String,
                    serviceFilters: Array<UUID>,
                    callback: GlucometerBluetoothAdapterImpl.GlucometerScanCallback)

    fun stopScan()
}
