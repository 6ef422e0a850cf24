package com.meldalio.numberinput

/**
 * Supplies the characters, hints and localization that the coordinator uses to parse and display a
 * number.
 */
interface NumberInputFormatter {

    val zeroDigit: Char

    val decimalSeparator: Char

    /**
     * Used both as the key listener's accepted characters and as an input filter.
     */
    val allowedCharacters: String

    val focusedHint: String

    val unfocusedHint: String

    /**
     * Applied to the raw text before the hint is removed and the number is validated.
     */
    fun localized(number: String): String

    /**
     * Returns [number] with its hint appended.
     */
    fun numberWithAppendedHint(number: String): String

    /**
     * Returns the hint appended to [number].
     */
    fun hint(number: String): String
}
