/*
 * Wraps a semantic version and reads its build identifiers as hyphen-separated key-value pairs,
 * exposing a CAL calibration mode and a hex IAM value. Getters re-parse on each access and return
 * null when a key is missing or malformed; the verify method rejects any other key.
 */
package com.meldalio.cgm.common.versioning

import kotlin.jvm.JvmInline

@JvmInline
value class ConfwareRevision(val version: SemanticVersion) {

    val calibrationMode: CalibrationMode?
        get() {
            val factoryCalibrationValue = getConfigVariantIdentifiers()[FACTORY_CALIBRATION_KEY]
            return if (
                factoryCalibrationValue?.matches(FACTORY_CALIBRATION_VALUE_REGEX) == true
            ) {
                // A full regex match means exactly one entry character, so single finds one entry.
                CalibrationMode.entries.single {
                    factoryCalibrationValue == it.character.toString()
                }
            } else {
                null
            }
        }

    val iam: String?
        get() = getConfigVariantIdentifiers()[IAM_KEY].takeIf { it?.matches(IAM_VALUE_REGEX) == true }

    private fun getConfigVariantIdentifiers(): Map<String, String?> = version.buildIdentifiers.associate {
        // limit = 2 keeps later hyphens in the value: "IAM-a-b" gives IAM to "a-b", and bare "CAL"
        // gives null; for duplicate keys, associate keeps the last.
        val parts = it.split('-', limit = 2)
        parts[0] to parts.getOrNull(1)
    }

    /** Returns true if every build identifier key is known and its value is well formatted. */
    fun verifyAllKeysKnownAndWellFormatted(): Boolean {
        // Empty identifiers pass; an unknown key or a missing value fails.
        return getConfigVariantIdentifiers().all { (key, value) ->
            when (key) {
                IAM_KEY -> {
                    value?.matches(IAM_VALUE_REGEX) == true
                }
                FACTORY_CALIBRATION_KEY -> {
                    value?.matches(FACTORY_CALIBRATION_VALUE_REGEX) == true
                }
                else -> {
                    false
                }
            }
        }
    }

    companion object {
        @Suppress("MagicNumber")
        private const val FACTORY_CALIBRATION_KEY = "CAL"

        @Suppress("MagicNumber")
        private const val IAM_KEY = "IAM"

        @Suppress("MagicNumber")
        private val IAM_VALUE_REGEX = "[A-Fa-f0-9]+".toRegex()

        /**
         * Built from all entry characters, so new CalibrationMode entries are accepted too.
         */
        @Suppress("MagicNumber")
        private val FACTORY_CALIBRATION_VALUE_REGEX =
            "[${CalibrationMode.entries.map { it.character }.joinToString("")}]".toRegex()

        fun String.toConfwareRevision(): ConfwareRevision =
            ConfwareRevision(with(SemanticVersion) { toSemanticVersion() })
    }
}
