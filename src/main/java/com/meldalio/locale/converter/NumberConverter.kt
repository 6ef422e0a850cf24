package com.meldalio.locale.converter

/**
 * A NumberConverter converts strings containing numbers to the local language.
 */
interface NumberConverter {

    /**
     * All characters used in numeric representations of this language.
     */
    val allCharacters: String

    /**
     * All digits used in numeric representations of this language.
     */
    val allDigits: String

    /**
     * All characters that are considered decimal separators by this language.
     */
    val decimalSeparators: String

    /**
     * All characters that are considered percentage symbols by this language.
     */
    val percentageSymbols: String

    /**
     * The localized decimal separator of this language.
     */
    val localDecimalSeparator: Char

    /**
     * The localized zero digit of this language.
     */
    val localZeroDigit: Char

    /**
     * All digits used in numbers that are greater than zero of this language.
     */
    val positiveDigits: String

    /**
     * The localized percentage symbol of this language.
     */
    val localPercentageSymbol: Char

    /**
     * The localized *zero digits* of this language. This is usually just one digit. However, in case of languages with
     * ambiguous zeros (e.g. Western Arabic and Eastern Arabic), all zero digits supported by this language are
     * returned.
     */
    val zeroDigits: String

    /**
     * Converts the given numeric [String] to a localized one.
     */
    fun localized(input: String): String
}
