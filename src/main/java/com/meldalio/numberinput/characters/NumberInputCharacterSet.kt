/*
 * Defines per-script digit and separator sets and converts a digit from any script into the
 * matching digit of the receiving set.
 */
package com.meldalio.numberinput.characters

/**
 * Hosts all digits and separators for a specific language. For example:
 *
 * Western: '0','1','2','3','4','5','6','7','8','9'
 *
 * Eastern Arabic: '٠','١','٢','٣','٤','٥','٦','٧','٨','٩'
 */
internal interface NumberInputCharacterSet {
    val zero: Char
    val allDigits: String get() = "$zero$positiveDigits"
    val positiveDigits: String
    val separators: String

    /**
     * Character.getNumericValue reads a digit's value across scripts, so '٧' gives 7 and the
     * Western set returns '0' + 7 = '7'. Non-digits give values outside 0..9, such as -1, and fail
     * the check.
     */
    fun localizedDigit(char: Char): Char = Character.getNumericValue(char).let { value ->
        check(value in 0..<10) { "NumericValue '$value' is out of bounds" }
        zero + value
    }

    object WesternNumberInputCharacterSet : NumberInputCharacterSet {
        override val zero: Char = '0'
        override val positiveDigits = "123456789"
        override val separators = ".,"
    }

    object EasternArabicNumberInputCharacterSet : NumberInputCharacterSet {
        override val zero: Char = '٠'
        override val positiveDigits = "١٢٣٤٥٦٧٨٩"
        override val separators = "٫"
    }
}
