/*
 * Wraps a list of pattern DTOs as one kotlinx-serializable object.
 */
package com.meldalio.cgm.common.connector.pattern.api

import kotlinx.serialization.Serializable

@Serializable
data class RecordedPatterns(
    val patterns: List<PatternDto>,
)
