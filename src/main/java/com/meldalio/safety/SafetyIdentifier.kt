package com.meldalio.safety

import java.util.UUID

/**
 * A safety identifier has a name and an extended identifier represented by a UUID
 * The name is used for debugging whereas the extended is used for uniqueness
 *
 * @param name the name
 * @param extendedId the extended identifier
 */
data class SafetyIdentifier(val name: String, val extendedId: UUID = UUID.randomUUID()) {

    /**
     * UUID.fromString throws IllegalArgumentException on a malformed string.
     */
    constructor(name: String, extendedIdAsString: String) : this(name, UUID.fromString(extendedIdAsString))

    /**
     * Equality covers both fields, so two identifiers with the same name but default random ids
     * differ.
     */
    override fun toString(): String {
        return "$name ($extendedId)"
    }
}
