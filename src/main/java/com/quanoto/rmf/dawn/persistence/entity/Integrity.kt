/*
 * Immutable value pairing a byte mode with integrity data held as a string; equality compares both
 * fields.
 */
package com.quanoto.rmf.dawn.persistence.entity

data class Integrity(
    val mode: Byte,
    val integrityData: String
)
