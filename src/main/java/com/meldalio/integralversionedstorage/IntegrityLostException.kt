/*
 * Storage exception for a loss of integrity, with optional cause.
 */
package com.meldalio.integralversionedstorage

class IntegrityLostException(
    message: String, cause: Throwable? = null
) : IntegralVersionedStoreException(message, cause)
