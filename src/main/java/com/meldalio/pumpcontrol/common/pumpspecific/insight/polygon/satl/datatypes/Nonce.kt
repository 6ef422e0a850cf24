/*
 * Wraps a 13-byte unsigned value in BigUnsignedInt, giving numeric ordering, value equality and a
 * checked increment. The constructor rejects any other length, and inc throws rather than return a
 * value equal to ZERO.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes

import com.meldalio.binarydata.toHex
import com.meldalio.datatype.number.BigUnsignedInt

class Nonce(
    bytes: UByteArray
) {
    companion object {
        const val SIZE: Int = 13

        val ZERO: Nonce = Nonce(UByteArray(SIZE) { 0u })
        /**
         * ONE is derived from ZERO, so ZERO must stay declared first, because companion
         * initialisers run in source order.
         */
        val ONE: Nonce = ZERO.inc()
        
        internal fun checkSize(bytes: UByteArray): UByteArray {
            require (bytes.size == SIZE) { "Nonce must be $SIZE bytes long" }
            return bytes
        }
    }

    /**
     * checkSize runs before wrapping, so a wrong-length array fails here with
     * IllegalArgumentException.
     */
    private val data = BigUnsignedInt(checkSize(bytes))

    val bytes: UByteArray get() = data.bytes

    /**
     * Orders by the numeric value of data, not by array identity.
     */
    operator fun compareTo(other: Nonce) = data.compareTo(other.data)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Nonce) return false

        return this.data == other.data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    fun inc(): Nonce {
        val nonce = data.inc().toNonce()
        // A result equal to ZERO counts as overflow and raises IllegalStateException through
        // error().
        if (nonce == Nonce.ZERO) {
            error("Nonce overflow, this is not allowed to happen.")
        }
        return nonce
    }

    override fun toString(): String {
        return "Nonce(${data.bytes.toHex()})"
    }
}

internal fun BigUnsignedInt.toNonce() = Nonce(bytes)
internal fun UByteArray.toNonce() = Nonce(this)
internal fun ByteArray.toNonce() = Nonce(toUByteArray())
