package com.meldalio.integralversionedstorage.internal.persistence

/**
 * Thrown when you try to insert an entry with already existing key or when you try to update a non-existing key.
 */
public class KeyConstraintFailedException(message: String) : IntegralPersistenceException(message)
