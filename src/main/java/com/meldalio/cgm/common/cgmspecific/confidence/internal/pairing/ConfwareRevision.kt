/*
 * Reads configuration variants from the build identifiers of a wrapped semantic version. A private
 * helper splits each identifier at its first hyphen into a key and an optional value, and builds a
 * map from them; every accessor rebuilds this map on each call. Each property looks up one key and
 * yields null when that key is absent or its value is malformed. For identifiers "IAM-1A2B" and
 * "CAL-I", iam is "1A2B" and factoryCalibrated is false.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing

import com.meldalio.cgm.common.cgmspecific.confidence.communication.SemanticVersion

@JvmInline
value class ConfwareRevision(
    val version: SemanticVersion,
) {
    val iam: String?
        get() =
            getConfigVariantIdentifiers()[IAM_KEY]
                ?.takeIf { IAM_VALUE_REGEX.matches(it) }

    val factoryCalibrated: Boolean?
        get() =
            getConfigVariantIdentifiers()[FACTORY_CALIBRATION_KEY]
                ?.takeIf { FACTORY_CALIBRATION_VALUE_REGEX.matches(it) }
                ?.let { it == FACTORY_CALIBRATION_VALUE_YES }

    /**
     * An empty identifier list gives true, while a bare key such as "CAL" or any unknown key gives
     * false.
     */
    fun verifyAllKeysKnownAndWellFormatted(): Boolean =
        getConfigVariantIdentifiers().all {
            when (it.key) {
                IAM_KEY -> it.value != null && IAM_VALUE_REGEX.matches(it.value!!)
                FACTORY_CALIBRATION_KEY -> it.value != null && FACTORY_CALIBRATION_VALUE_REGEX.matches(it.value!!)
                else -> false
            }
        }

    override fun toString(): String {
        return version.toString()
    }

    // Build identifiers have the form "KEY-VALUE"; the value part is optional.
    private fun getConfigVariantIdentifiers(): Map<String, String?> {
        fun parseIdentifier(identifier: String): Pair<String, String?> {
            // Limit 2 keeps later hyphens in the value, so "IAM-1-2" yields value "1-2", which
            // then fails the hex check.
            val parts = identifier.split('-', limit = 2)
            return parts[0] to parts.getOrNull(1)
        }

        // If a key repeats, associate keeps the last identifier's value.
        return version.buildIdentifiers.associate { parseIdentifier(it) }
    }

    companion object {
        private const val IAM_KEY = "IAM"
        private val IAM_VALUE_REGEX = "[A-Fa-f0-9]+".toRegex()

        private const val FACTORY_CALIBRATION_KEY = "CAL"
        private const val FACTORY_CALIBRATION_VALUE_YES = "F"
        private const val FACTORY_CALIBRATION_VALUE_NO = "I"
        /**
         * Whole-string matching accepts exactly one of the two letters, so "FF" is rejected.
         */
        private val FACTORY_CALIBRATION_VALUE_REGEX = "[$FACTORY_CALIBRATION_VALUE_YES$FACTORY_CALIBRATION_VALUE_NO]".toRegex()

        internal fun String.toConfwareRevision(): ConfwareRevision {
            return ConfwareRevision(version = with(SemanticVersion) { toSemanticVersion() })
        }
    }
}
