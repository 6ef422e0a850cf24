/*
 * Defines an exception type derived from ProtocolException, built from a message alone or from a
 * message with an accompanying throwable.
 */
package com.meldalio.bluecandy.api.gatt.protocol

import com.meldalio.bluecandy.core.gatt.protocol.ProtocolException

public class MissingCharacteristicException : ProtocolException {
    public constructor(message: String) : super(message)
    public constructor(message: String, throwable: Throwable) : super(message, throwable)
}
