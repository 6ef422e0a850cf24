package com.meldalio.bluecandy.api

/**
 * An exception indicating that bonding with a device failed.
 */
class BondingException(
    message: String,
    cause: Throwable? = null,
) : BluetoothException(message, cause)
