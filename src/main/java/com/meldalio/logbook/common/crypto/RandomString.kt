package com.meldalio.logbook.common.crypto

import java.security.SecureRandom

private const val FIRST_PRINTABLE_ASCII_CHAR = ' '.toInt()
private const val NUM_PRINTABLE_ASCII_CHARS = ('~' - ' ') + 1

/**
 * Generates a random string consisting only of printable ASCII characters which are literally printable (no tabs).
 */
fun SecureRandom.nextPrintableString(length: Int): String = CharArray(length) {
    (FIRST_PRINTABLE_ASCII_CHAR + nextInt(NUM_PRINTABLE_ASCII_CHARS) ).toChar()
}.concatToString()
