package com.meldalio.locale.converter

import java.util.Locale

class NumberParser private constructor(val numberConverter: NumberConverter) {

    companion object {

        fun parseDouble(input: String): Double = instance.parseDouble(input)

        /**
         * Returns default only when parsing fails; "abc" gives 0.0.
         */
        fun parseDoubleOrDefault(input: String, default: Double = 0.0): Double {
            return instance.parseDoubleOrNull(input) ?: default
        }

        fun parseDoubleOrNull(input: String): Double? = instance.parseDoubleOrNull(input)

        // FLOAT

        fun parseFloat(input: String): Float = instance.parseFloat(input)

        fun parseFloatOrDefault(input: String, default: Float = 0f): Float {
            return instance.parseFloatOrNull(input) ?: default
        }

        fun parseFloatOrNull(input: String): Float? = instance.parseFloatOrNull(input)

        /**
         * A new converter and parser are built on every access.
         */
        val instance: NumberParser
            get() {
                val currentLocalizedDefaultNumberConverter = DefaultNumberConverter(Locale.US)
                return NumberParser(currentLocalizedDefaultNumberConverter)
            }
    }

    // DOUBLE

    fun parseDouble(input: String) = numberConverter.localized(input).toDouble()

    fun parseDoubleOrNull(input: String) = numberConverter.localized(input).toDoubleOrNull()

    // FLOAT

    fun parseFloat(input: String) = numberConverter.localized(input).toFloat()

    fun parseFloatOrNull(input: String) = numberConverter.localized(input).toFloatOrNull()
}
