/*
 * Serializable wire form of a component, with a string id, a version and an optional instance.
 */
package com.quanoto.rmf.dawn.sync.dto

import kotlinx.serialization.Serializable

@Serializable
public data class ComponentDTO(val id: String, val version: String, val instance: String?)
