/*
 * Signals a failed parent check on update, such as a missing parent.
 */
package com.meldalio.integralversionedstorage.internal.persistence

public class ParentConstraintFailedException(message: String) : IntegralPersistenceException(message)
