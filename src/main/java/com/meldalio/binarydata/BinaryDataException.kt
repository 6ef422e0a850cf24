package com.meldalio.binarydata

/**
 * Thrown when binary data is shorter, longer or otherwise other than its reader expects.
 */
class BinaryDataException(message: String, cause: Throwable? = null) : Exception(message, cause)
