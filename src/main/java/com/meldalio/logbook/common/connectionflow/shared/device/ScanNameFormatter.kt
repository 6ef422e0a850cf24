/*
 * Contract for building a display name from a device id and its name.
 */
package com.meldalio.logbook.common.connectionflow.shared.device

interface ScanNameFormatter {
    fun format(id: String, name: String): String
}
