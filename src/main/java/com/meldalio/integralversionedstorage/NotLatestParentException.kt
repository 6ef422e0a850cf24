/*
 * Storage exception for an update whose parent is no longer latest.
 */
package com.meldalio.integralversionedstorage

class NotLatestParentException(
    message: String, cause: Throwable? = null
) : IntegralVersionedStoreException(message, cause)
