/*
 * Wraps a SafetyIdentifier as a checkpoint type; data-class equality compares the wrapped name and
 * UUID.
 */
package com.meldalio.safety.freight

import com.meldalio.safety.SafetyIdentifier

/**
 * Identifies a checkpoint type
 */
data class CheckpointTypeId(private val id: SafetyIdentifier) {

    /**
     * A malformed UUID string throws from UUID.fromString.
     */
    internal constructor(name: String, extendedIdAsString: String)
            : this(SafetyIdentifier(name, extendedIdAsString))

    val name get() = id.name
    override fun toString(): String {
        return "$name (${id.extendedId})"
    }
}
