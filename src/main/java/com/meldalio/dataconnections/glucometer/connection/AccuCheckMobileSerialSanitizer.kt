/*
 * Strips everything through the first hyphen, so "AB-12-34" gives "12-34", and a serial without a
 * hyphen stays unchanged.
 */
package com.meldalio.dataconnections.glucometer.connection

import com.meldalio.dataconnections.glucometer.SerialSanitizer

internal class AccuCheckMobileSerialSanitizer: SerialSanitizer {
    override fun sanitize(serial: String) = serial.split('-', limit = 2).last()
}
