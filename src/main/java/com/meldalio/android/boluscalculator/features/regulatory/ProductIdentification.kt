package com.meldalio.android.boluscalculator.features.regulatory

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Product identification for the apps Regulatory & Quality Information page.
 *
 * A full UDI in caption format "(01)<GTIN>(10)<lot number>" is shown
 * for each version.
 */
object ProductIdentification {

    /** Global Trade Item Number. */
    const val GTIN = "9120084260044"

    /** The apps software identifier, also the lot number part of the UDI. */
    const val PRODUCTION_IDENTIFIER = "AV3.21.0"

    /** Full UDI in caption format "(01)<GTIN>(10)<lot number>". */
    const val UDI: String = "(01)$GTIN(10)$PRODUCTION_IDENTIFIER"

    /** The apps official version name, derived from PRODUCTION_IDENTIFIER. */
    val versionName: String = PRODUCTION_IDENTIFIER.removePrefix("AV")

    /** Date of the app version, formatted as yyyy-MM-dd in UTC. */
    private val versionDate: String = SimpleDateFormat("yyyy-MM-dd").apply {
        // The timestamp is in epoch milliseconds. Formatting in UTC keeps the shown date the same
        // on every device, since the default zone could move it by a day.
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(Date(1788532773000L))

    /** App version shown in the Version row, versionName, build number, and date. */
    val version: String = "$versionName (800451), $versionDate"
}
