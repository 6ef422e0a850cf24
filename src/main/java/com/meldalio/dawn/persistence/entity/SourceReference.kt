/*
 * Room-side form of a source reference, mapped to and from SourceReferenceDTO.
 */
package com.meldalio.dawn.persistence.entity

data class SourceReference(
    val sourceType: Int,
    val instance: String,
    val reference: String,
)
