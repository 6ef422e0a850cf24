package com.meldalio.cgm.common.productinfo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * This object contains software identification.
 */
object ProductIdentification {
    /**
     * Formatted in UTC so every device shows the same day for this fixed instant.
     */
    private val versionDate = SimpleDateFormat("yyyy-MM-dd").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
        .format(Date(1794496172000))

    val version: String = "1.20.0 (803140), $versionDate"

    // Unique Device Identification number, consisting of prefix and product identifier
    const val GTIN = "9120084260051"
    const val PRODUCTION_IDENTIFIER = "AV1.20.0"
    /**
     * GS1 element strings: (01) precedes the GTIN, (10) the production identifier, e.g.
     * "(01)9120084260051(10)AV1.20.0".
     */
    const val UDI = "(01)$GTIN(10)$PRODUCTION_IDENTIFIER"
}
