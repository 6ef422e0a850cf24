/*
 * Declares a string-to-string transform applied to a device serial number.
 */
package com.meldalio.logbook.common.glucometer.api.dataconnection

interface SerialSanitizer {

    fun sanitize(serial: String): String
}
