package com.quanoto.rmf.dawn.persistence.entity

/**
 * Persisted reference to the source a data point came from.
 */
data class SourceReference (
    val sourceType: Int,
    val instance: String,
    val reference: String
)
