package com.meldalio.crypto.securerandom

/**
 * Source of cryptographically strong random bytes.
 */
interface SecureRandom {
    fun nextUBytes(size: Int): UByteArray
}
