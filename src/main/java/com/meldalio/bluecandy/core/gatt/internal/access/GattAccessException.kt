/*
 * Exception for GATT access failures, built from a message with or without a cause, and open to
 * subclasses.
 */
package com.meldalio.bluecandy.core.gatt.internal.access

@Suppress("MemberVisibilityCanBePrivate")
open class GattAccessException : Exception {
    constructor(message: String): super(message)
    constructor(message: String, throwable: Throwable): super(message, throwable)
}
