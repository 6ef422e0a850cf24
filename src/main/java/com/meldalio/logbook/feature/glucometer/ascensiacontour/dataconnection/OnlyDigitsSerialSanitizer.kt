/*
 * Removes every non-digit character from a meter serial, so "AB-12 3" becomes "123" and a serial
 * with no digits becomes an empty string.
 */
package com.meldalio.logbook.feature.glucometer.ascensiacontour.dataconnection

import com.meldalio.logbook.common.glucometer.api.dataconnection.SerialSanitizer
import java.util.regex.Pattern

class OnlyDigitsSerialSanitizer : SerialSanitizer {
    override fun sanitize(serial: String): String {
        val pattern = Pattern.compile("\\D")
        val matcher = pattern.matcher(serial)
        return matcher.replaceAll("")
    }
}
