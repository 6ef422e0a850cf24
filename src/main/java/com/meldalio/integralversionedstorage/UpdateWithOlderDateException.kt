package com.meldalio.integralversionedstorage

/**
 * An exception thrown when trying to update a [Key] with a older date than the persisted one.
 */
class UpdateWithOlderDateException(message: String) : IntegralVersionedStoreException(message)
