/*
 * Rebuilds the key bytes from the generator's hex strings by reversing its steps. Noise entries
 * are dropped using the same seed-derived factor, and each 64-character string is parsed into 32
 * bytes. Xor, salt and reverse or complement are then undone, and the restored 16-byte chunks are
 * joined in order.
 */
package com.meldalio.rpc.key.utils

/**
 * Restores the key bytes from the hex strings produced by [RPCSHA256DigestGenerator].
 */
internal class Deobfuscator(
    private val noiseFactorCalculator: NoiseFactorCalculator
) {
    fun deobfuscate(
        config: String,
        data: List<String>
    ): ByteArray {
        val seed = config.replace("-", "")

        return data
            .mute(seed)
            .map { it.sha256ToArray() }
            .let { chunks ->
                val firstBytes = chunks.dropLast(1).xor(seed).postDesalt().reverseEach()
                val lastBytes = chunks.takeLast(1).first().xor(seed).preDesalt().complement()

                var result: ByteArray = byteArrayOf()
                firstBytes.forEach { result += it; }
                result += lastBytes
                result
            }
    }

    private fun String.sha256ToArray(): ByteArray {
        val result = ByteArray(DATA_LENGTH)
        chunked(size = 2)
            .forEachIndexed { index, hex -> result[index] = hex.toInt(HEX).toByte() }
        return result
    }

    // Removes the noise chunks that were added during obfuscation
    private fun List<String>.mute(seed: String): List<String> {
        val noiseFactor = noiseFactorCalculator.get(seed)

        return mutableListOf<String>().apply {
            when (noiseFactor % 2) {
                // Even factor puts noise at the front, so with 18 entries and factor 2 only the
                // last 16 are kept.
                0 -> addAll(this@mute.takeLast(this@mute.size - noiseFactor))
                else -> {
                    // Odd factor puts noise just before the final entry, so factor 3 drops the
                    // last four entries and re-adds the final one.
                    addAll(this@mute.dropLast(noiseFactor + 1))
                    addAll(this@mute.takeLast(1))
                }
            }
        }
    }

    companion object {
        private const val HEX = 16

        private const val DATA_LENGTH = 32
    }
}
