package com.meldalio.numberinput.parser

import com.meldalio.numberinput.NumberInputCharacters
import com.meldalio.numberinput.characters.DefaultNumberInputCharacters

import java.util.Locale

/**
 * FloatParser is a utility class which can be used to parse a string into a valid Float.
 */
class FloatParser private constructor(val numberInputCharacters: NumberInputCharacters) {

    /**
     * Throws NumberFormatException when the localized input is not a valid float.
     */
    fun parseFloat(input: String): Float {
        return numberInputCharacters.localized(input).toFloat()
    }

    fun parseFloatOrNull(input: String): Float? {
        return numberInputCharacters.localized(input).toFloatOrNull()
    }

    companion object {

        /**
         * Builds a new parser on each call, with characters fixed to Locale.US, so input is mapped
         * to those characters before Kotlin's toFloat reads it.
         */
        fun getInstance(): FloatParser {
            return FloatParser(DefaultNumberInputCharacters(Locale.US))
        }

        /**
         * Use this method to parse strings with Int or Float numbers into a Float.
         */
        fun parseFloat(input: String): Float {
            return getInstance().parseFloat(input)
        }

        /**
         * Unparsable input yields defaultValue, 0F unless given.
         */
        fun parseFloatOrDefault(input: String, defaultValue: Float =  0F): Float {
            return getInstance().parseFloatOrNull(input) ?: defaultValue
        }

        fun parseFloatOrNull(input: String): Float? {
            return getInstance().parseFloatOrNull(input)
        }
    }
}
