/*
 * Byte-array helpers for the digest pipeline: chunking, random salting and its inverse, XOR with a
 * text key, per-chunk reversal and bitwise complement. Most helpers return a new array and clear
 * their input, so a caller must not reuse an array after passing it in; desalt leaves its input
 * untouched.
 */
package com.meldalio.logbook.common.rpc.key.utils

import com.meldalio.logbook.common.crypto.generateRandomBytes
import com.meldalio.logbook.common.rpc.api.utils.clear
import kotlin.experimental.inv

/**
 * Adds as many random bytes as the array holds, before or after it, so a 16-byte chunk becomes 32
 * bytes; flatten clears both the original and the salt.
 */
private fun ByteArray.salt(prefix: Boolean): ByteArray {
    val salt = generateRandomBytes(this.size)
    return if (prefix) {
        flatten(salt, this)
    } else {
        flatten(this, salt)
    }
}

/**
 * Inverse of salt for even lengths: with prefix the front half is taken as salt and dropped,
 * otherwise the back half is.
 */
private fun ByteArray.desalt(prefix: Boolean): ByteArray {
    return if (prefix) {
        this.copyOfRange(this.size / 2, this.size)
    } else {
        this.copyOfRange(0, this.size / 2)
    }
}

private fun flatten(array1: ByteArray, array2: ByteArray): ByteArray {
    val result = ByteArray(array1.size + array2.size)
    for (item in array1.withIndex()) {
        result[item.index] = item.value
    }

    for (item in array2.withIndex()) {
        result[array1.size + item.index] = item.value
    }

    array1.clear()
    array2.clear()

    return result
}

fun ByteArray.splitChunks(length: Int): List<ByteArray> {
    // Groups bytes by index / length, so 256 bytes with a length of 16 give 16 chunks; a remainder
    // would form a shorter final chunk.
    val result =
        this.withIndex().groupBy { (index, _) -> index / length }
            .map { entry -> entry.value.map { it.value }.toByteArray() }

    this.clear()

    return result
}

fun List<ByteArray>.postSalt(): List<ByteArray> = this.map { item -> item.postSalt() }

fun ByteArray.preSalt() = this.salt(true)
fun ByteArray.postSalt() = this.salt(false)

fun List<ByteArray>.postDesalt(): List<ByteArray> =
    this.map { item -> item.postDesalt() }

fun ByteArray.preDesalt() = this.desalt(true)
fun ByteArray.postDesalt() = this.desalt(false)

fun List<ByteArray>.xor(config: String): List<ByteArray> = this.map { item -> item.xor(config) }
fun ByteArray.xor(config: String): ByteArray {
    // The key's UTF-8 bytes repeat cyclically, so byte i uses key byte i mod the key length; XOR
    // is its own inverse, so applying the same key again restores the input.
    val keyBytes = config.toByteArray(Charsets.UTF_8)
    val result = ByteArray(this.size)

    for (i in this.indices) {
        result[i] = (this[i].toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte()
    }

    this.clear()
    return result
}

fun List<ByteArray>.reverseEach(): List<ByteArray> {
    val list = this.map { chunk ->
        chunk.reversedArray()
    }

    this.forEach {
        it.clear()
    }

    return list
}

fun ByteArray.complement(): ByteArray {
    val result = ByteArray(this.size)
    for (i in this.indices) {
        // inv flips every bit, so 0x0F becomes 0xF0, which is -16 as a signed Byte.
        result[i] = this[i].inv()
    }
    this.clear()
    return result
}
