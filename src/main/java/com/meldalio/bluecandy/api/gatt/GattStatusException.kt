/*
 * Exception that carries a GattStatus, names it in the message and keeps an optional cause.
 */
package com.meldalio.bluecandy.api.gatt

import com.meldalio.bluecandy.api.BluetoothException

public class GattStatusException internal constructor(
    public val status: GattStatus,
    cause: Throwable? = null
) : BluetoothException("Unsuccessful GATT status: $status", cause)
