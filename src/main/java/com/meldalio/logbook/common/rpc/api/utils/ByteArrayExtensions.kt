/*
 * Hashing and wiping helpers for byte arrays. md5 and sha256 call hashWithAlgorithm, which makes a
 * fresh MessageDigest for each call. The String variants go through hashToString, which renders
 * each digest byte as two hex digits joined by the delimiter. clear fills the whole array with a
 * single random byte on each pass, then zeroes it.
 */
package com.meldalio.logbook.common.rpc.api.utils

import java.security.MessageDigest
import java.security.SecureRandom

private object Constants {
    const val MD5 = "MD5"
    const val SHA_256 = "SHA-256"

    const val CLEAR_MEMORY_ITERATIONS = 5
}

// Overwrites the contents with random bytes several times, then zeroes them.
internal fun ByteArray.clear() {
    repeat(Constants.CLEAR_MEMORY_ITERATIONS) {
        val random = ByteArray(1)
        // Each pass draws one byte from a new SecureRandom and writes that same value to every
        // position.
        SecureRandom().nextBytes(random)
        fill(random[0])
    }
    fill(0)
}

private fun ByteArray.hashToString(algorithm: String, delimiter: String = "", uppercase: Boolean = false): String {
    // Java formats a negative Byte as unsigned, so every byte gives exactly two digits: 0x0a gives
    // "0a" and -1 gives "ff", or "FF" when uppercase.
    val format = "%02x".let { if (uppercase) it.uppercase() else it }

    return hashWithAlgorithm(algorithm).map { format.format(it) }.joinToString(delimiter)
}

fun ByteArray.hashWithAlgorithm(algorithm: String): ByteArray {
    // Throws NoSuchAlgorithmException if the algorithm name is unknown.
    val digest = MessageDigest.getInstance(algorithm)
    return digest.digest(this)
}

fun ByteArray.md5(): ByteArray = hashWithAlgorithm(Constants.MD5)

fun ByteArray.md5String(delimiter: String = "", uppercase: Boolean = false): String {
    return hashToString(Constants.MD5, delimiter, uppercase)
}

fun ByteArray.sha256(): ByteArray = hashWithAlgorithm(Constants.SHA_256)

fun ByteArray.sha256String(delimiter: String = "", uppercase: Boolean = false): String {
    return hashToString(Constants.SHA_256, delimiter, uppercase)
}
