/*
 * Raised for re-entrant, mismatched or missing PersistenceMutex locks.
 */
package com.meldalio.dawn.persistence

class PersistenceMutexError(message: String) : Error(message)
