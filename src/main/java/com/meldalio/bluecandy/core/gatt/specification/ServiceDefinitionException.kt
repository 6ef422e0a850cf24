package com.meldalio.bluecandy.core.gatt.specification

import com.meldalio.bluecandy.api.BluetoothException

/**
 * Some operation was performed on a [ServiceDefinition], which resulted
 * that the structure of the service it defines does not match
 * the actual structure of the service on the remote device.
 */
public open class ServiceDefinitionException: BluetoothException {
    /**
     * Use when the mismatch is found directly rather than through another failure.
     */
    public constructor(message: String) : super(message)
    /**
     * Keeps the underlying failure as the cause.
     */
    public constructor(message: String, throwable: Throwable): super(message, throwable)
}
