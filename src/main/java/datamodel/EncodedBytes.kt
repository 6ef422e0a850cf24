/*
 * Wraps a byte array with equality and hashing based on content, and renders it as standard Base64
 * text.
 */
package datamodel

import java.util.Base64

class EncodedBytes(val value: ByteArray) {

    override fun equals(
        other: Any?
    ): Boolean {
        val result: Boolean
        if (other !is EncodedBytes) {
            result = false
        } else {
            val otherBytes = other.value
            val ownBytes = value
            // Compares the arrays element by element, so two separate arrays holding the same
            // bytes are equal.
            result = ownBytes.contentEquals(
                other = otherBytes
            )
        }
        return result
    }
    override fun hashCode(): Int {
        return value.contentHashCode()
    }
    override fun toString(): String {
        val encoder = Base64.getEncoder()
        return encoder.encodeToString(value)
    }
}
