/*
 * Wraps integrity data in a value class that serializes as its bare string.
 */
package com.quanoto.rmf.dawn.sync.dto

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Integrity data.
 */
@JvmInline
@Serializable
value class IntegrityData(val value: String) {
    companion object {
        val EMPTY = IntegrityData("")
    }
}
