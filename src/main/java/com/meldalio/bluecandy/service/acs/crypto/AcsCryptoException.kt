/*
 * Exception for failed ACS crypto operations, optionally wrapping the underlying cause.
 */
package com.meldalio.bluecandy.service.acs.crypto

internal class AcsCryptoException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
