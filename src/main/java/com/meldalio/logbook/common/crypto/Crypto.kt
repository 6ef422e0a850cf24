/*
 * Fills a new byte array of the requested length from a random source, SecureRandom by default.
 */
package com.meldalio.logbook.common.crypto

import java.security.SecureRandom
import java.util.Random

fun generateRandomBytes(length: Int, random: Random = SecureRandom()): ByteArray =
    ByteArray(length).also { random.nextBytes(it) }
