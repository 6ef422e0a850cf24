/*
 * Wraps a byte array so that equality and hashing follow the array's contents.
 */
package com.meldalio.integralversionedstorage.internal.persistence.room

data class ByteArrayWrapper(val byteArray: ByteArray) {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ByteArrayWrapper
        if (!byteArray.contentEquals(other.byteArray)) return false
        return true
    }

    /**
     * Content hash keeps hashCode consistent with equals, so wrappers holding equal bytes collide
     * in hash maps.
     */
    override fun hashCode(): Int = byteArray.contentHashCode()
}
