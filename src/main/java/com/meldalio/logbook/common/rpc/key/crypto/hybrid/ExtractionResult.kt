/*
 * Pairs an extracted packet with the bytes left over after it, and compares both arrays by content
 * rather than by reference.
 */
package com.meldalio.logbook.common.rpc.key.crypto.hybrid

data class ExtractionResult(
    val packet: ByteArray,
    val remainder: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ExtractionResult

        if (!packet.contentEquals(other.packet)) return false
        if (!remainder.contentEquals(other.remainder)) return false

        return true
    }

    /**
     * Hashes both arrays by content to stay consistent with equals.
     */
    override fun hashCode(): Int {
        var result = packet.contentHashCode()
        result = 31 * result + remainder.contentHashCode()
        return result
    }
}
