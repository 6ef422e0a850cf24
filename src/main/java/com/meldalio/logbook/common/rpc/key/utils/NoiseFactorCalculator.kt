/*
 * Maps the first two hex digits of a config string to a noise chunk count from 1 to 4, which
 * RPCSHA256DigestGenerator uses to decide how many random chunks to insert.
 */
package com.meldalio.logbook.common.rpc.key.utils

class NoiseFactorCalculator {

    fun get(config: String): Int {
        if (config.length < 2) {
            return DEFAULT_NOISE_FACTOR
        }

        try {
            val hexString = config.substring(0, 2)
            // Two hex digits give a value from 0 to 255; for example "a3" is 163, which falls in
            // 128..191 and returns 3, while values of 192 and above fall through to 4.
            val hex = Integer.parseInt(hexString, HEX)
            val range0to63 = 0 until 64
            val range64to127 = 64 until 128
            val range128to191 = 128 until 192

            when {
                hex in range0to63 -> return 1
                hex in range64to127 -> return 2
                hex in range128to191 -> return 3
            }
        } catch (e: NumberFormatException) {
            return DEFAULT_NOISE_FACTOR
        }

        return DEFAULT_NOISE_FACTOR
    }

    companion object {
        private const val DEFAULT_NOISE_FACTOR = 4
        private const val HEX: Int = 16
    }
}
