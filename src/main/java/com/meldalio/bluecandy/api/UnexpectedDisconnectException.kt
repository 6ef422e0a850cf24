/*
 * Bluetooth error for unplanned disconnects; a copy keeps the message and chains this instance as
 * cause.
 */
package com.meldalio.bluecandy.api

public class UnexpectedDisconnectException(
    message: String,
    cause: Throwable? = null
) : BluetoothException(message, cause) {

    override fun createCopy(): UnexpectedDisconnectException =
        UnexpectedDisconnectException(message!!, cause = this)
}
