/*
 * Wraps a SafetyIdentifier as a checkpoint type, and equality compares both its name and its UUID.
 */
package com.meldalio.pumpcontrol.common.safety.freight

import com.meldalio.pumpcontrol.common.safety.SafetyIdentifier

data class CheckpointTypeId(
    private val id: SafetyIdentifier,
) {
    /**
     * A malformed UUID string is rejected with an exception.
     */
    constructor(name: String, extendedIdAsString: String): this(SafetyIdentifier(name, extendedIdAsString))

    val name get() = id.name
    override fun toString() = "$name (${id.extendedId})"
}
