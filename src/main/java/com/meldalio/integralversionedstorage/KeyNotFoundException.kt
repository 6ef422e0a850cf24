/*
 * Storage exception for a missing key, with optional cause.
 */
package com.meldalio.integralversionedstorage

class KeyNotFoundException(
    message: String, cause: Throwable? = null
) : IntegralVersionedStoreException(message, cause)
