package com.meldalio.dawn

/**
 * Indicates that data did not fulfil the expected serialization format.
 */
public class SerializationFormatException(
    message: String,
    cause: Throwable? = null,
) : DawnException(message, cause)
