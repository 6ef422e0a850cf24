package com.meldalio.logbook.common.rpc.key.utils

/**
 * Inverts digestSHA256; config must be the same string, so the noise factor and xor bytes match.
 */
class Deobfuscator(private val noiseFactorCalculator: NoiseFactorCalculator) {

    // Removes the known noisefactor, which was added to the raw bytes as dummy bytes
    private fun mute(items: List<String>, config: String): List<String> {
        val noiseFactor = noiseFactorCalculator.get(config)
        val res: MutableList<String> = ArrayList()

        // Mirrors toNoisyList. E.g. 16 chunks with factor 1 give 17 items: drop the last 2, re-add
        // the last, 16 remain.
        if (noiseFactor % 2 == 0) {
            res.addAll(items.takeLast(items.size - noiseFactor))
        } else {
            res.addAll(items.dropLast(noiseFactor + 1))
            res.addAll(items.takeLast(1))
        }

        return res
    }

    private fun sha256ToArray(sha256: String): ByteArray {
        // Each item is 64 hex characters, one 32-byte salted chunk.
        val result = ByteArray(DATA_LENGTH)
        sha256.chunked(2).forEachIndexed { index, hex ->
            result[index] = hex.toInt(HEX).toByte()
        }
        return result
    }

    // Reverse the obfuscation, noise, noisefactor and ordering
    fun deobfuscate(config: String, data: List<String>): ByteArray {
        val configHex = config.replace("-", "")
        val noGap = mute(data, configHex)
        val bytes = noGap.map { sha -> sha256ToArray(sha) }
        // Undoes the generator's steps in reverse order.
        val leftHalf = bytes.dropLast(1) // all but the last element
            .xor(configHex).postDesalt().reverseEach()
        val rightHalf = bytes.takeLast(1) // last element
            .first().xor(configHex)
            .preDesalt().complement()

        val concat = leftHalf.fold(byteArrayOf()) { ba1, ba2 -> ba1 + ba2 }
        return concat + rightHalf
    }

    companion object {
        private const val DATA_LENGTH = 32 // Number of bytes of a ByteArray, generated from a SHA256-hash.
        private const val HEX: Int = 16
    }
}
