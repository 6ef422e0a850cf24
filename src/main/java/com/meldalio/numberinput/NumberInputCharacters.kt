package com.meldalio.numberinput

/**
 * Characters to allow when a [NumberInputEditTextCoordinator] is used to restrict
 * characters accepted by an [EditText].
 */
interface NumberInputCharacters {

    /**
     * Contains all numbers 0-9 as well as a dot and a comma for fraction separation.
     */
    val allDigits: String

    val allCharacters: String

    val decimalSeparators: String

    /**
     * The zero of the locale in which the app is running.
     */
    val localZeroDigit: Char

    val localDecimalSeparator: Char

    /**
     * Contains the digits 1-9.
     */
    val positiveDigits: String

    /**
     * Contains the 0.
     */
    val zeroDigits: String

    fun localized(input: String): String
}
