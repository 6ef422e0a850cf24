/*
 * Serializable wrapper around a single integer level field for JSON decoding.
 */
package com.meldalio.cgm.common.connector.nightlow.api

import kotlinx.serialization.Serializable

@Serializable
data class LevelDto(
    val level: Int,
)
