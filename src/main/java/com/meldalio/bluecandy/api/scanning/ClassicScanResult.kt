/*
 * Pairs a classic discovery's friendly device name with the device found.
 */
package com.meldalio.bluecandy.api.scanning

import com.meldalio.bluecandy.api.BluetoothDevice

data class ClassicScanResult(
	override val friendlyDeviceName: String,
	override val device: BluetoothDevice
) : ScanResult
