/*
 * Value-equal section key that wraps a SafetyIdentifier and exposes only its name.
 */
package com.meldalio.pumpcontrol.common.safety.freight

import com.meldalio.pumpcontrol.common.safety.SafetyIdentifier

data class SectionId(
    private val id: SafetyIdentifier
) {

    constructor(name: String) : this(SafetyIdentifier(name))

    constructor(name: String, extendedIdAsString: String) : this(SafetyIdentifier(
        name,
        extendedIdAsString
    ))

    val name get() = id.name

    /**
     * Prints the name first, then the extended id in parentheses.
     */
    override fun toString(): String {
        return "$name (${id.extendedId})"
    }
}
