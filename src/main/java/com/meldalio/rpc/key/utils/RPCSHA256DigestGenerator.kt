package com.meldalio.rpc.key.utils

import com.meldalio.core.crypto.generateRandomBytes
import com.meldalio.rpc.api.utils.clear
import com.meldalio.rpc.key.storage.RPCDigest

/**
 * Obfuscates a 256-byte key: it is split into 16-byte chunks, random noise chunks are added and
 * every chunk is reversed or complemented, salted and xored with the config before being
 * encoded as a hex string.
 */
class RPCSHA256DigestGenerator(
    private val noiseFactorCalculator: NoiseFactorCalculator
) {
    fun digestSHA256(config: String, data: ByteArray): RPCDigest {
        // Any other length is rejected with an empty digest, though the input is still passed to
        // clear first.
        if (data.size != DATA_LENGTH) {
            data.clear()
            return RPCDigest(emptyList())
        }

        return config.replace("-", "")
            .let { seed ->
                data
                    .splitChunks(length = CHUNK_LENGTH)
                    .toNoisyList(seed)
                    .let { chunks ->
                        val secrets = chunks.dropLast(1)
                            .reverseEach()
                            .postSalt()
                            .xor(seed)
                        val secret = chunks.takeLast(1)
                            .first()
                            .complement()
                            .preSalt()
                            .xor(seed)

                        val digest = secrets
                            .map { secret -> secret.toHexString() }
                            .toMutableList()
                        digest.add(secret.toHexString())

                        RPCDigest(digest)
                    }
            }
    }

    private fun List<ByteArray>.toNoisyList(key: String): List<ByteArray> {
        val noiseFactor = noiseFactorCalculator.get(key)
        val noise = noiseFactor.generateNoise()

        return mutableListOf<ByteArray>().apply {
            // Even factor puts noise first, while odd inserts it before the final real chunk, so
            // that chunk stays last and always takes the complement path.
            when (noiseFactor % 2) {
                0 -> {
                    addAll(noise)
                    addAll(this@toNoisyList)
                }
                else -> {
                    addAll(this@toNoisyList.dropLast(1))
                    addAll(noise)
                    addAll(this@toNoisyList.takeLast(1))
                }
            }
        }
    }

    private fun ByteArray.toHexString(): String {
        val result = StringBuilder()
        // %02x gives two lowercase hex digits per byte, negative bytes included, so each 32-byte
        // chunk becomes 64 characters.
        forEach { result.append(String.format("%02x", it)).append("") }
        return result.toString()
    }

    private fun Int.generateNoise(): List<ByteArray> {
        return mutableListOf<ByteArray>().apply {
            repeat(this@generateNoise) {
                add(generateRandomBytes(CHUNK_LENGTH))
            }
        }
    }

    companion object {
        private const val DATA_LENGTH = 256

        private const val CHUNK_LENGTH = 16
    }
}
