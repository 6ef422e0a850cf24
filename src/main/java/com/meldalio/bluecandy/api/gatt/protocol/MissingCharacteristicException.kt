package com.meldalio.bluecandy.api.gatt.protocol

/**
 * A ProtocolException subtype; the second constructor also keeps the underlying cause.
 */
public class MissingCharacteristicException : ProtocolException {
    public constructor(message: String) : super(message)
    public constructor(message: String, throwable: Throwable) : super(message, throwable)
}
