/*
 * Immutable value grouping a short code, a byte version and a string payload; two instances are
 * equal only when all three match.
 */
package com.quanoto.rmf.dawn.persistence.entity

data class EncodedData(
    val code: Short,
    val version: Byte,
    val payload: String
)
