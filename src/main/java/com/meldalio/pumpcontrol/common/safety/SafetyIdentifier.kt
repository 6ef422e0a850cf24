/*
 * Pairs a readable name with a UUID that is random unless one is given, so two identifiers with
 * equal names can still differ.
 */
package com.meldalio.pumpcontrol.common.safety

import java.util.UUID

data class SafetyIdentifier(
    val name: String,
    val extendedId: UUID = UUID.randomUUID(),
) {
    /**
     * A malformed UUID string makes UUID.fromString throw.
     */
    constructor(name: String, extendedIdAsString: String): this(name, UUID.fromString(extendedIdAsString))

    override fun toString() = "$name ($extendedId)"
}
