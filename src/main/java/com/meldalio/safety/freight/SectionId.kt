/*
 * Names a section by wrapping a SafetyIdentifier, so equality follows that identifier. toString
 * shows the name followed by the extended id in parentheses.
 */
package com.meldalio.safety.freight

import com.meldalio.safety.SafetyIdentifier

data class SectionId(
    private val id: SafetyIdentifier
) {
    constructor(
        name: String,
        extendedIdAsString: String
    ) : this(SafetyIdentifier(name, extendedIdAsString))

    constructor(name: String) : this(SafetyIdentifier(name))

    val name: String
        get() = id.name

    override fun toString(): String = "$name (${id.extendedId})"
}
