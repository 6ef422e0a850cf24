/*
 * Keeps only the text after a serial's first hyphen.
 */
package com.meldalio.logbook.feature.glucometer.accuchekmobile.dataconnection

import com.meldalio.logbook.common.glucometer.api.dataconnection.SerialSanitizer

class AccuCheckMobileSerialSanitizer : SerialSanitizer {

    override fun sanitize(serial: String): String {
        // With limit 2, "AB-12-C" gives "12-C", "AB12" is returned unchanged, and "AB-" gives an
        // empty string.
        return serial.split('-', limit = 2).last()
    }
}
