package com.meldalio.rpc.key.utils

/**
 * The noise factor is a value between 1 and 4 which is calculated from the config.
 * Obfuscated keys get this many random noise chunks. The noise is either added to the front of
 * the obfuscated key or before its last chunk depending on the noise factor.
 */
class NoiseFactorCalculator {

    /**
     * Calculate the noise factor from a config.
     *
     * We take the first two characters of the config, parse them as a hex byte and map the value
     * to a factor.
     *
     * @param config
     * The config the noise factor is calculated from
     * @return
     * The noise factor, either one, two, three, or four
     */
    fun get(config: String): Int {
        if (config.length < 2) return DEFAULT_NOISE_FACTOR
        return try {
            val firstByteHex = config.substring(0, 2)
            val firstByteInt = Integer.parseInt(firstByteHex, HEX)
            when (firstByteInt) {
                in 0..63 -> 1
                in 64..127 -> 2
                in 128..191 -> 3
                else -> 4
            }
        } catch (e: NumberFormatException) {
            DEFAULT_NOISE_FACTOR
        }
    }

    companion object {
        private const val DEFAULT_NOISE_FACTOR = 4

        private const val HEX = 16
    }
}
