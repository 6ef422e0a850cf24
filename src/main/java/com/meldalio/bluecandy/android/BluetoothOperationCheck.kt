package com.meldalio.bluecandy.android

import com.meldalio.bluecandy.api.BluetoothException

/**
 * Throws when the platform did not accept a Bluetooth operation (its call returned false).
 */
internal fun bluetoothOperationCheck(accepted: Boolean) {
    if (!accepted) {
        throw BluetoothException("Bluetooth operation was not accepted")
    }
}
