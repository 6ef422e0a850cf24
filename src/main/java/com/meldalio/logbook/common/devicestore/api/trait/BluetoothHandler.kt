package com.meldalio.logbook.common.devicestore.api.trait

/**
 * The software handling bluetooth communication.
 */
public enum class BluetoothHandler {
    /** Handled by BlueCandy. */
    BLUE_CANDY,

    /** Handled by other software. */
    OTHER,
}
