/*
 * String helpers that turn commas into dots and strip whitespace; for example, "1,5 " becomes
 * "1.5" after both are applied.
 */
package com.meldalio.android.boluscalculator.features.settings

import java.util.regex.Pattern

fun String.formatDecimalPoint(): String {
    return this.replace(",", ".")
}

fun String.removeWhitespaces(): String {
    val pattern = Pattern.compile("\\s")
    val matcher = pattern.matcher(this)
    return matcher.replaceAll("")
}
