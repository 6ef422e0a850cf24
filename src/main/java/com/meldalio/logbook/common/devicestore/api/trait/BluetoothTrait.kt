package com.meldalio.logbook.common.devicestore.api.trait

import com.meldalio.logbook.common.device.api.DeviceTrait

/**
 * Matches six colon-separated pairs of hex digits in either case, e.g. "0A:1b:2C:3d:4E:5F"; dashes
 * or a missing separator fail.
 */
private val MAC_ADDRESS_REGEX = "^([\\dA-Fa-f]{2}:){5}[\\dA-Fa-f]{2}\$".toRegex()

/**
 * A trait that marks a Bluetooth device.
 *
 * This trait provides information about the Bluetooth connectivity capabilities of the device,
 * including its type and address information.
 */
public interface BluetoothTrait : DeviceTrait {

    /** The type of bluetooth device - BLE or Bluetooth Classic. */
    public val bluetoothType: BluetoothType

    /** The address of the bluetooth device, which is typically its MAC address. */
    public val macAddress: String

    /** Whether the device has a valid MAC address format. */
    public fun hasValidMacAddress(): Boolean {
        return macAddress.isNotBlank() && macAddress.matches(MAC_ADDRESS_REGEX)
    }

    /** Type of software that communicates with the device via Bluetooth. */
    public val bluetoothHandler: BluetoothHandler
}
