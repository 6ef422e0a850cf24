/*
 * Numeral systems, each identified by its zero digit, which locale detection compares against
 * DecimalFormatSymbols.zeroDigit.
 */
package com.meldalio.locale

import com.meldalio.locale.converter.NumberConverterCharacterSet

enum class Numerals(val charCode0: Char) {
    EasternArabic(NumberConverterCharacterSet.EasternArabicNumberConverterCharacterSet.zero),
    WesternArabic(NumberConverterCharacterSet.WesternNumberConverterCharacterSet.zero)
}
