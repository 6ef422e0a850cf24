/*
 * Groups the patterns the coordinator uses to accept, reject or repair typed numbers.
 */
package com.meldalio.numberinput

interface NumberInputRegex {

    val allowedSeparators: Regex

    val digitWithLeadingZeroes: Regex

    val leadingZeroes: Regex

    val onlyDecimalPlaces: Regex

    val validNumber: Regex
}
