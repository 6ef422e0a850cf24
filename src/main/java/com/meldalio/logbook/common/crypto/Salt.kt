/*
 * Wraps exactly eight salt bytes, checked at construction, and compares salts by content rather
 * than by array identity. A SecureRandom extension fills a fresh salt.
 */
package com.meldalio.logbook.common.crypto

import java.security.SecureRandom

data class Salt internal constructor(val salt: ByteArray) {
    companion object {
        const val SALT_BYTES = 8
    }

    init {
        require(salt.size == SALT_BYTES) { "Salt needs to be of length $SALT_BYTES." }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != Salt::class.java) return false
        other as Salt
        if (!salt.contentEquals(other.salt)) return false
        return true
    }

    /**
     * Hashes by content to agree with equals, so equal salts also work as map keys.
     */
    override fun hashCode(): Int = salt.contentHashCode()
}

fun SecureRandom.nextSalt(): Salt {
    val saltBytes = ByteArray(Salt.SALT_BYTES)
    nextBytes(saltBytes)

    return Salt(saltBytes)
}
