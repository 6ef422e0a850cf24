/*
 * Removes every non-digit character from a serial, so "SN 12-34" becomes "1234".
 */
package com.meldalio.dataconnections.glucometer.connection

import com.meldalio.dataconnections.glucometer.SerialSanitizer

internal class OnlyDigitsSerialSanitizer: SerialSanitizer {
    override fun sanitize(serial: String) = serial.replace("\\D".toRegex(), "")
}
