/*
 * Numeral systems keyed by their zero-digit character, which numeralsFormat matches against a
 * locale's zero digit.
 */
package com.meldalio.logbook.common.extension.core

enum class Numerals(val charCode0: Char) {
    EasternArabic('\u0660'),
    WesternArabic('0');
}
