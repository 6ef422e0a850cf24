/*
 * Separates Low Energy from Classic Bluetooth for BluetoothTrait devices.
 */
package com.meldalio.logbook.common.device.api.trait

enum class BluetoothType {
    BLUETOOTH_LOW_ENERGY,
    BLUETOOTH_CLASSIC,
}
