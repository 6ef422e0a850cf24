package com.meldalio.logbook.common.devicestore.api.trait

/** Represents the connectivity type via Bluetooth. */
public enum class BluetoothType {
    /** Bluetooth Low Energy (BLE). */
    BLUETOOTH_LOW_ENERGY,

    /** Bluetooth Classic. */
    BLUETOOTH_CLASSIC,
}
