package com.meldalio.integralversionedstorage

/**
 * Thrown by insert when the key already holds a value.
 */
class KeyAlreadyExistsException(
    message: String, cause: Throwable? = null
) : IntegralVersionedStoreException(message, cause)
