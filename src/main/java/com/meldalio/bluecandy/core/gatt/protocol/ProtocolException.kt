/*
 * BluetoothException subtype for protocol errors, built from a message with or without a cause,
 * and open to subclasses.
 */
package com.meldalio.bluecandy.core.gatt.protocol

import com.meldalio.bluecandy.api.BluetoothException

@Suppress("MemberVisibilityCanBePrivate")
open class ProtocolException: BluetoothException {
    constructor(message: String): super(message)
    constructor(message: String, throwable: Throwable): super(message, throwable)
}
