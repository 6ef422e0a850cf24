/*
 * Pass-through SerialSanitizer that returns every serial unchanged, empty strings included.
 */
package com.meldalio.dataconnections.glucometer

class NoOpSerialSanitizer : SerialSanitizer {
    override fun sanitize(serial: String): String = serial
}
