package com.quanoto.rmf.dawn.datapoint

/**
 * A Component describes something like a system.
 * It has an id, a version and optional an instance.
 */
data class Component(
    val id: ComponentId,
    val version: String,
    val instance: String? = null
)
