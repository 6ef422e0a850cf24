package com.meldalio.crypto

/**
 * A block cipher with a fixed key, used in encryption direction only (as modes like CCM need).
 */
interface BlockCipher {
    /** Block size in bytes. */
    val blockSize: Int

    /** Encrypts exactly one block of [blockSize] bytes. */
    fun encryptBlock(block: UByteArray): UByteArray
}
