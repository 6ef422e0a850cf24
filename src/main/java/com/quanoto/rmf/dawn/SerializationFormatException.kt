package com.quanoto.rmf.dawn

/**
 * This exception is thrown when DAWN data cannot be serialized or deserialized.
 */
class SerializationFormatException(message: String, previous: Throwable? = null) :
    DawnException(message, previous)
