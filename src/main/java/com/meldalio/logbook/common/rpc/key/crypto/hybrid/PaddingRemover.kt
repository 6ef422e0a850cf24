/*
 * Strips padding from a buffer whose first four bytes are two big-endian shorts: how many bytes to
 * cut from the front and how many from the back of the rest. The bytes in between are returned as
 * a new array.
 */
package com.meldalio.logbook.common.rpc.key.crypto.hybrid

import java.nio.ByteBuffer
import java.nio.ByteOrder

class PaddingRemover {

    fun removePadding(data: ByteArray): ByteArray {
        val buffer = ByteBuffer.wrap(data)
        buffer.order(ByteOrder.BIG_ENDIAN)
        // Both counts are signed, so stored values above 32767 read as negative. Data shorter than
        // four bytes makes getShort throw BufferUnderflowException.
        val lowerBound = buffer.getShort()
        val upperBound = buffer.getShort().toInt()

        val partialPadding = ByteArray(size = buffer.remaining())
        buffer.get(partialPadding)

        // Only padding, no payload
        if (lowerBound + upperBound == partialPadding.size) return ByteArray(size = 0)

        // Remove previous generated padding from data
        val upper = (partialPadding.size - upperBound)
        val allowedRange = 0..partialPadding.size
        // A negative count, a back count larger than the body, or counts that overlap all end up
        // here.
        if (lowerBound !in allowedRange || upper !in allowedRange || lowerBound > upper) {
            throw IndexOutOfBoundsException("Out of bounds exception during padding removing." +
                    "Lower boundary: $lowerBound, upper boundary: $upper, allowed range: $allowedRange")
        }
        return partialPadding.copyOfRange(lowerBound.toInt(), upper)
    }
}
