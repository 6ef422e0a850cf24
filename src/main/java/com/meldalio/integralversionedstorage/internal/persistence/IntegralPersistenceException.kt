package com.meldalio.integralversionedstorage.internal.persistence

/**
 * A superclass for all exceptions thrown by the [IntegralPersistence] interface.
 */
public open class IntegralPersistenceException(message: String) : RuntimeException(message)
