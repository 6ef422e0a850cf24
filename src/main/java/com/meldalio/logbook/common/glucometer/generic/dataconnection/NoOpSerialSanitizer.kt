/*
 * Returns the meter serial string unchanged, for connections needing no sanitizing.
 */
package com.meldalio.logbook.common.glucometer.generic.dataconnection

import com.meldalio.logbook.common.glucometer.api.dataconnection.SerialSanitizer

class NoOpSerialSanitizer : SerialSanitizer {

    override fun sanitize(serial: String): String = serial
}
