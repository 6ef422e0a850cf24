/*
 * Immutable record pairing an id with a backend state, a client state and a conflict reason, all
 * strings.
 */
package com.quanoto.rmf.dawn.persistence.entity

data class Conflict(

    val id: Long,

    val backendState: String,

    val clientState: String,

    val conflictReason: String,
)
