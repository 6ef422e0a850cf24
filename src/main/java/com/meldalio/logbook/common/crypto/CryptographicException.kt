package com.meldalio.logbook.common.crypto

/**
 * Raised when encrypting, decrypting or handling key material fails; the original failure, if any,
 * is kept as the cause.
 */
class CryptographicException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String, cause: Throwable?) : super(message, cause)
}
