/*
 * Trait for Bluetooth devices that carries the address, transport type and handler, and checks
 * whether the address has a well-formed shape.
 */
package com.meldalio.logbook.common.device.api.trait

interface BluetoothTrait : DeviceTrait {

    val macAddress: String
    val bluetoothType: BluetoothType
    val bluetoothHandler: BluetoothHandler

    /**
     * Returns true only for six colon-separated hex pairs such as 0A:1b:2C:3d:4E:5f; a blank
     * address fails before the regex runs.
     */
    fun hasValidMacAddress(): Boolean {
        return !macAddress.isBlank() && MAC_ADDRESS_REGEX.matches(macAddress)
    }
}
