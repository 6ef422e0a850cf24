/*
 * Returns length random bytes, drawn from SecureRandom unless another Random is passed.
 */
package com.meldalio.core.crypto

import java.security.SecureRandom
import java.util.Random

fun generateRandomBytes(length: Int, random: Random = SecureRandom()): ByteArray {
    val result = ByteArray(length)
    random.nextBytes(result)
    return result
}
