/*
 * Holds fixed regulatory identifiers and a version string whose date part is computed once, when
 * the object first loads, by formatting a fixed epoch-millisecond timestamp as a UTC calendar day.
 */
package com.meldalio.cgm.feature.settings.regulatoryinfo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object ProductIdentification {
    const val GTIN = "xxxxxxxxxxxxx"
    const val UDI = "(xx)xxxxxxxxxxxxx(xx)XX0.0.22"
    val version: String

    private val versionDate: String

    init {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        // This ensures all date outputs are as UTC.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = Date(1737646125000L)
        versionDate = dateFormat.format(date)

        version = "0.0.22 (711371), $versionDate"
    }
}
