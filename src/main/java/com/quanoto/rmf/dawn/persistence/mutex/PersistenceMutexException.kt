/*
 * An IllegalStateException subtype whose only state is the message handed to its constructor.
 */
package com.quanoto.rmf.dawn.persistence.mutex

class PersistenceMutexException(message: String) : IllegalStateException(message)
