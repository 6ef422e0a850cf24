package com.meldalio.bluecandy.api.scanning

import com.meldalio.bluecandy.api.BluetoothDevice

/**
 * What every scan result names: the device found and the name it advertised.
 */
interface ScanResult {
    val friendlyDeviceName: String
    val device: BluetoothDevice
}
