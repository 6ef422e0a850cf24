/*
 * Unchecked base of the storage exceptions, with message and optional cause.
 */
package com.meldalio.integralversionedstorage

open class IntegralVersionedStoreException(
    message: String, cause: Throwable? = null
) : RuntimeException(message, cause)
