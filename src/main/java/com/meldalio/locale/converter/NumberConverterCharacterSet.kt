/*
 * Describes one digit script by its zero, the nine digits after it, its accepted decimal
 * separators and its percent sign; the two objects supply fixed values.
 */
package com.meldalio.locale.converter

interface NumberConverterCharacterSet {

    val allDigits: String
        get() = zero + positiveDigits

    val separators: String
    val percent: Char
    val zero: Char
    val positiveDigits: String

    /**
     * Maps a digit from any script by its numeric value, e.g. '7' for a set whose zero is '0'
     * gives '0' + 7 = '7'. This needs the digits to follow zero in consecutive code points; any
     * character without a value from 0 to 9 fails the check.
     */
    fun localizedDigit(ch: Char): Char {
        val numericValue = Character.getNumericValue(ch)
        check(numericValue in 0..9) { "NumericValue '$numericValue' is out of bounds" }
        return zero + numericValue
    }

    data object WesternNumberConverterCharacterSet : NumberConverterCharacterSet {
        override val separators: String
            get() = ".,"
        override val percent: Char
            get() = '%'
        override val zero: Char
            get() = '0'
        override val positiveDigits: String
            get() = "123456789"
    }

    data object EasternArabicNumberConverterCharacterSet : NumberConverterCharacterSet {
        override val separators: String
            get() = "\u066b"
        override val percent: Char
            get() = '\u066a'
        override val zero: Char
            get() = '\u0660'
        override val positiveDigits: String
            get() = "\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669"
    }
}
