/*
 * Turns 256 bytes into a list of hex strings. The bytes are split into 16-byte chunks and random
 * noise chunks are inserted. Every chunk except the last is then reversed, salted at the end and
 * XORed, while the last chunk is complemented, salted at the front and XORed. The config string,
 * with its dashes removed, sets both the noise count and the XOR key. Arrays are cleared as each
 * step consumes them.
 */
package com.meldalio.logbook.common.rpc.key.utils

import com.meldalio.logbook.common.crypto.generateRandomBytes
import com.meldalio.logbook.common.rpc.api.utils.clear
import com.meldalio.logbook.common.rpc.key.storage.RPCDigest

internal class RPCSHA256DigestGenerator(private val noiseFactorCalculator: NoiseFactorCalculator) {

    private fun generateNoise(size: Int): MutableList<ByteArray> {
        val noise = mutableListOf<ByteArray>()
        for (i in 0 until size) {
            noise.add(generateRandomBytes(CHUNK_LENGTH))
        }
        return noise
    }

    private fun ByteArray.toHexString(): String {
        val sb = StringBuilder()
        for (b in this)
            // %02x formats a Byte as unsigned, so -1 becomes "ff" and every byte gives exactly two
            // characters.
            sb.append(String.format("%02x", b)).append("")
        return sb.toString()
    }

    private fun List<ByteArray>.toNoisyList(config: String): MutableList<ByteArray> {
        val noiseFactor = noiseFactorCalculator.get(config)
        val noisyList = mutableListOf<ByteArray>()
        val noise = generateNoise(noiseFactor)

        // An even count puts the noise before all 16 data chunks; an odd count puts it between
        // chunk 15 and the final chunk, so the last element is always a data chunk; with a factor
        // of 3 the list holds 19 chunks.
        if (noiseFactor % 2 == 0) {
            noisyList.addAll(
                noise
            )
            noisyList.addAll(this)
        } else {
            noisyList.addAll(
                this.dropLast(1)
            )
            noisyList.addAll(noise)
            noisyList.addAll(
                this.takeLast(1)
            )
        }
        return noisyList
    }

    fun digestSHA256(config: String, data: ByteArray): RPCDigest {
        // Input of the wrong size is cleared and an empty digest is returned; RPCStorageService
        // treats the empty list as a failure.
        if (data.size != DATA_LENGTH) {
            data.clear()
            return RPCDigest(listOf())
        }

        val configHex = config.replace("-", "")
        val iterator = data.splitChunks(CHUNK_LENGTH).toNoisyList(configHex)

        // Each chunk grows from 16 to 32 bytes once salted, so every hex string is 64 characters
        // long.
        val leftHalf =
            iterator.dropLast(1).reverseEach().postSalt().xor(configHex) // all but the last element
        val rightHalf =
            iterator.takeLast(1).first().complement().preSalt().xor(configHex) // last element

        val sha256 = mutableListOf<String>().apply {
            addAll(leftHalf.map { chunk ->
                chunk.toHexString()
            })
            add(rightHalf.toHexString())
        }
        return RPCDigest(sha256.toList())
    }

    companion object {
        private const val CHUNK_LENGTH = 16
        private const val DATA_LENGTH = 256
    }
}
