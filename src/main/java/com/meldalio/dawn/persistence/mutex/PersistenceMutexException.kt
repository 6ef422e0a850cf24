/*
 * IllegalStateException subtype, constructible only inside this module, thrown for access-mode
 * violations.
 */
package com.meldalio.dawn.persistence.mutex

internal class PersistenceMutexException internal constructor(message: String) : IllegalStateException(message)
