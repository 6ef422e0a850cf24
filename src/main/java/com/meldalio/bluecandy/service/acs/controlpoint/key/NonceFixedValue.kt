/*
 * Holds a nonce fixed value as big-endian unsigned bytes, with content-based equality and a hex
 * toString.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.binarydata.toBigEndianUBytes
import com.meldalio.binarydata.toHex

import kotlinx.serialization.Serializable

@Serializable
public data class NonceFixedValue(val nonceBigEndian: UByteArray) {
    public companion object {
        /**
         * Converts the UInt with toBigEndianUBytes, so the most significant byte comes first.
         */
        public fun fromCryptoNonceFixedValue(nonceFixedValue: UInt): NonceFixedValue {
            return NonceFixedValue(nonceFixedValue.toBigEndianUBytes())
        }
    }

    /**
     * Prints the bytes as one unbroken hex string, such as nonceBigEndian=0x01020304.
     */
    override fun toString(): String = NonceFixedValue::class.simpleName + "(" +
        "nonceBigEndian=0x${nonceBigEndian.toHex(separator = "")}" +
        ")"

    /**
     * Arrays compare by reference, so contents are compared here to keep equal nonces equal.
     */
    override fun equals(other: Any?): Boolean =
        other is NonceFixedValue && nonceBigEndian.contentEquals(other.nonceBigEndian)

    /**
     * Matches equals, so equal nonces hash alike in sets and maps.
     */
    override fun hashCode(): Int = nonceBigEndian.contentHashCode()
}
