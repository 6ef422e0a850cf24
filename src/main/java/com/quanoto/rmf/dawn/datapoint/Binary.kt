/*
 * Wraps a byte array with content-based equality, and uses Base64 text for both toString and
 * parsing.
 */
package com.quanoto.rmf.dawn.datapoint

import java.util.Base64

data class Binary(val value: ByteArray) {
    /**
     * Compares bytes rather than array identity, so equal contents make equal values, consistent
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Binary) return false
        return value.contentEquals(other.value)
    }

    override fun hashCode(): Int = value.contentHashCode()

    override fun toString(): String = toBase64String(this)

    companion object {
        fun fromBase64String(base64: String): Binary = Base64.getDecoder().decode(base64).let(::Binary)

        fun toBase64String(binary: Binary): String = Base64.getEncoder().encodeToString(binary.value)
    }
}
