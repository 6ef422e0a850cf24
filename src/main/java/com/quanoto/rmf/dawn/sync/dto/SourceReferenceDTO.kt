/*
 * Module-internal serializable record of a numeric-typed source reference.
 */
package com.quanoto.rmf.dawn.sync.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class SourceReferenceDTO(
    val type: Int,
    val instance: String,
    val reference: String,
)
