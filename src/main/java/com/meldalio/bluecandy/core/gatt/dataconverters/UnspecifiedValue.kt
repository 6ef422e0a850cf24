/*
 * Wraps raw bytes as a value that is compared and hashed by array contents, so equal bytes give
 * equal values; mutating the array afterwards changes its hash.
 */
package com.meldalio.bluecandy.core.gatt.dataconverters

data class UnspecifiedValue(val data: ByteArray) {
    // Compares the array contents rather than the array references
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UnspecifiedValue

        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }
}
