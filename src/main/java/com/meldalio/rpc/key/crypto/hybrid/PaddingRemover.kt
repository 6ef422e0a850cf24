/*
 * Strips a padding wrapper from decrypted plaintext. The layout is a 2-byte big-endian prefix
 * size, a 2-byte postfix size, and then the padded body. The result is the bytes between the
 * prefix and the postfix.
 */
package com.meldalio.rpc.key.crypto.hybrid

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder

class PaddingRemover {

    @Throws(BufferUnderflowException::class, IndexOutOfBoundsException::class)
    fun removePadding(data: ByteArray): ByteArray {
        val input = ByteBuffer.wrap(data).apply {
            order(ByteOrder.BIG_ENDIAN)
        }
        val prefixSize = input.short.toInt()
        val postfixSize = input.short.toInt()

        val messageSizeWithPadding = input.remaining()
        val paddedMessage = ByteArray(messageSizeWithPadding)
        input.get(paddedMessage)

        // When the padding fills the whole body, for example sizes 4 and 6 on a 10-byte body, the
        // result is an empty array.
        if (prefixSize + postfixSize == messageSizeWithPadding) {
            return byteArrayOf()
        }

        val (lowerBoundary, upperBoundary) = prefixSize to messageSizeWithPadding - postfixSize
        val range = 0..messageSizeWithPadding

        // For example, a 20-byte body with prefix 4 and postfix 6 gives bounds 4 to 14 and a
        // 10-byte message, while prefix 15 and postfix 10 give 15 above 5 and are rejected.
        if (lowerBoundary !in range || upperBoundary !in range || lowerBoundary > upperBoundary) {
            throw IndexOutOfBoundsException(
                "Out of bounds exception during padding removing." +
                        "Lower boundary: $lowerBoundary, upper boundary: $upperBoundary, allowed range: $range"
            )
        }

        return paddedMessage.copyOfRange(lowerBoundary, upperBoundary)
    }
}
