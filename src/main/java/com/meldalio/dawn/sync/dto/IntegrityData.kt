/*
 * Serializable inline wrapper for a string payload, serialized as the bare string.
 */
package com.meldalio.dawn.sync.dto

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class IntegrityData(val value: String) {
    companion object {
        val EMPTY = IntegrityData(value = "")
    }
}
