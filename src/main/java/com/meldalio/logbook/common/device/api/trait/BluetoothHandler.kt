/*
 * Two-way choice of handler that a BluetoothTrait device declares, BLUE_CANDY or OTHER.
 */
package com.meldalio.logbook.common.device.api.trait

enum class BluetoothHandler {
    BLUE_CANDY,
    OTHER,
}
