/*
 * Abstracts hashing an unsigned byte array into a digest byte array.
 */
package com.meldalio.crypto.android.uuid

interface MessageDigestWrapper {
    fun digest(data: UByteArray): ByteArray
}
