/*
 * Wraps a UByteArray as a Key whose equality and hash follow the array's contents, not the array's
 * identity.
 */
package com.meldalio.crypto.twofish

import com.meldalio.crypto.Key

public data class UByteArrayKey(val bytes: UByteArray) : Key {
    public val size: Int
        get() = bytes.size

    override fun hashCode(): Int = bytes.contentHashCode()

    override fun equals(other: Any?): Boolean =
        other is UByteArrayKey && bytes.contentEquals(other.bytes)
}
