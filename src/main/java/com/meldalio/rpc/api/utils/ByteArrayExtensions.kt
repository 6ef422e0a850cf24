package com.meldalio.rpc.api.utils

import com.meldalio.rpc.api.utils.Constants.CLEAR_MEMORY_ITERATIONS
import com.meldalio.rpc.api.utils.Constants.MD5
import com.meldalio.rpc.api.utils.Constants.SHA_256
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Throws NoSuchAlgorithmException when the provider does not know the algorithm name.
 */
fun ByteArray.hashWithAlgorithm(algorithm: String): ByteArray = MessageDigest
    .getInstance(algorithm)
    .digest(this)

fun ByteArray.sha256() = this.hashWithAlgorithm(SHA_256)
fun ByteArray.sha256String(delimiter: String = "", uppercase: Boolean = false) = this.hashToString(SHA_256, delimiter, uppercase)

fun ByteArray.md5() = this.hashWithAlgorithm(MD5)
fun ByteArray.md5String(delimiter: String = "", uppercase: Boolean = false) = this.hashToString(MD5, delimiter, uppercase)

private fun ByteArray.hashToString(algorithm: String, delimiter: String = "", uppercase: Boolean = false): String {
    // Uppercasing the pattern gives "%02X", so 0x0a prints as "0A" instead of "0a".
    val format = if (uppercase) "%02x".uppercase() else "%02x"
    val hash =  this.hashWithAlgorithm(algorithm)
    // Formatter treats negative bytes as unsigned, so -1 becomes "ff". Every byte yields exactly
    // two digits.
    return hash.map { String.format(format, it) }.joinToString(delimiter)
}

/**
 * The array ends all zeros, keeps its length, and is changed in place.
 */
fun ByteArray.clear() {
    // overwrite the contents again with different data to ensure the plain text is not sitting "somewhere" in memory
    repeat(CLEAR_MEMORY_ITERATIONS) {
        val random = ByteArray(1)
        SecureRandom().nextBytes(random)
        this.fill(random[0])
    }

    this.fill(0)
}
