/*
 * Serializable source reference: a numeric type plus instance and reference strings.
 */
package com.meldalio.dawn.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class SourceReferenceDTO(
    val type: Int,
    val instance: String,
    val reference: String,
)
