/*
 * Holds one LE scan result with names, advertised service UUIDs, the device and raw manufacturer
 * bytes, overriding equality so the byte array is compared by content.
 */
package com.meldalio.bluecandy.api.scanning

import com.meldalio.bluecandy.api.BluetoothDevice
import java.util.Arrays
import java.util.UUID

/**
 * A result of a Bluetooth Low Energy scan via [LeScanner].
 */
data class LeScanResult(
	override val friendlyDeviceName: String,
    val userDeviceName: String,
	val serviceUuids: List<UUID>,
	override val device: BluetoothDevice,
    val manufacturerSpecificData: ByteArray
) : ScanResult {

	/**
	 * Generated data class equality would compare the ByteArray by reference, so this compares
	 * every property and uses Arrays.equals for the bytes.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other?.javaClass != javaClass) return false

		other as LeScanResult

		if (friendlyDeviceName != other.friendlyDeviceName) return false
		if (userDeviceName != other.userDeviceName) return false
		if (serviceUuids != other.serviceUuids) return false
		if (device != other.device) return false
        if (!Arrays.equals(manufacturerSpecificData, other.manufacturerSpecificData)) return false

		return true
	}

	/**
	 * Mirrors equals by folding each property's hash in with factor 31, using contentHashCode for
	 * the bytes so that equal results hash alike.
	 */
	override fun hashCode(): Int {
		var result = friendlyDeviceName.hashCode()
        result = 31 * result + userDeviceName.hashCode()
		result = 31 * result + serviceUuids.hashCode()
		result = 31 * result + device.hashCode()
        result = 31 * result + manufacturerSpecificData.contentHashCode()
		return result
	}
}
