package com.meldalio.rpc.key.utils

import com.meldalio.core.crypto.generateRandomBytes
import com.meldalio.rpc.api.utils.clear
import kotlin.experimental.inv

internal fun ByteArray.splitChunks(length: Int): List<ByteArray> {
    // Bytes are grouped by index / length, so 256 bytes at length 16 give 16 chunks, and any
    // remainder would form a shorter last chunk.
    return withIndex()
        .groupBy { it.index / length }
        .map { (_, chunks) -> chunks.map { it.value }.toByteArray() }
        .also { this.clear() }
}

internal fun List<ByteArray>.reverseEach(): List<ByteArray> {
    return map { it.reversedArray() }
        .also { this.forEach { byteArray -> byteArray.clear() } }
}

internal fun ByteArray.complement(): ByteArray {
    return ByteArray(this.size)
        .also { output ->
            for (index in indices) {
                // inv flips every bit, so 0x0F becomes 0xF0, and applying it again restores the
                // byte.
                output[index] = this[index].inv()
            }
            clear()
        }
}

internal fun List<ByteArray>.postSalt(): List<ByteArray> =
    map { it.postSalt() }

internal fun List<ByteArray>.postDesalt(): List<ByteArray> =
    map { it.postDesalt() }

internal fun ByteArray.preSalt(): ByteArray =
    this.salt(prefix = true)

internal fun ByteArray.postSalt(): ByteArray =
    this.salt(prefix = false)

internal fun ByteArray.preDesalt(): ByteArray =
    this.desalt(prefix = true)

internal fun ByteArray.postDesalt(): ByteArray =
    this.desalt(prefix = false)

internal fun List<ByteArray>.xor(config: String): List<ByteArray> =
    map { it.xor(config) }

internal fun ByteArray.xor(config: String): ByteArray {
    return config.toByteArray(Charsets.UTF_8)
        .let { secretKey ->
            ByteArray(this.size)
                .also { output ->
                    indices.forEach { index ->
                        val encryptedInt = this[index].toInt()
                        // The key repeats cyclically: with a 4-byte key, index 5 uses key byte 1.
                        val secretKeyInt = secretKey[index % secretKey.size].toInt()
                        output[index] = encryptedInt.xor(secretKeyInt).toByte()
                    }

                    this.clear()
                }
        }
}

private fun ByteArray.salt(prefix: Boolean): ByteArray {
    return generateRandomBytes(this.size)
        .let { salt ->
            when (prefix) {
                true -> flatten(salt, this)
                false -> flatten(this, salt)
            }
        }
}

private fun ByteArray.desalt(prefix: Boolean): ByteArray {
    return when (prefix) {
        // A prefix salt fills the first half, so a 32-byte chunk keeps bytes 16..31; otherwise
        // bytes 0..15 are kept.
        true -> copyOfRange(size / 2, size)
        false -> copyOfRange(0, size / 2)
    }
}

private fun flatten(array1: ByteArray, array2: ByteArray): ByteArray {
    return ByteArray(array1.size + array2.size)
        .also { output ->
            array1.withIndex().forEach { output[it.index] = it.value }
            // The second array starts right after the first, for example at offset 16 when the
            // first array is 16 bytes long.
            array2.withIndex().forEach { output[it.index + array1.size] = it.value }
            array1.clear()
            array2.clear()
        }
}
