/*
 * Serializable wire form of a component, with an optional instance.
 */
package com.meldalio.dawn.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class ComponentDTO(
    val id: String,
    val version: String,
    val instance: String?,
)
