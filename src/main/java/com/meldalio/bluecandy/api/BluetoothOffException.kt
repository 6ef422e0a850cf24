package com.meldalio.bluecandy.api

/**
 * An exception indicating that Bluetooth is turned off.
 */
class BluetoothOffException(
    message: String = "Bluetooth is turned off."
) : BluetoothException(message)
