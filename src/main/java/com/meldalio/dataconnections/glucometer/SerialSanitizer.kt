package com.meldalio.dataconnections.glucometer

/**
 * Allows removing undesired sections of glucometer serial numbers.
 */
interface SerialSanitizer {

    /**
     * Returns [serial] with undesired sections removed.
     */
    fun sanitize(serial: String): String
}
