/*
 * Supplies random unsigned bytes from a java.security.SecureRandom that is kept for the object's
 * whole lifetime.
 */
package com.meldalio.crypto.android.securerandom

import com.meldalio.crypto.securerandom.SecureRandom

class DefaultSecureRandom : SecureRandom {

    private val secureRandom = java.security.SecureRandom()

    override fun nextUBytes(size: Int): UByteArray {
        val array = ByteArray(size)
        secureRandom.nextBytes(array)
        // asUByteArray views the same storage without copying, so no second buffer is allocated.
        return array.asUByteArray()
    }

}
