/*
 * Holds fixed product identifiers for the regulatory screen. The UDI embeds the GTIN, and version
 * ends with a date that is formatted once, in UTC, so the result does not depend on the device's
 * time zone.
 */
package com.meldalio.pumpcontrol.feature.regulatoryinfo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object ProductIdentification {
	const val GTIN = "9120084260037"
	const val UDI = "(01)$GTIN(10)AV1.18.0"

	private val versionDate: String = SimpleDateFormat("yyyy-MM-dd").let { dateFormat ->
		dateFormat.timeZone = TimeZone.getTimeZone("UTC")
		dateFormat.format(Date(1786028201 * 1000L))
	}

	val version: String = "1.18.0 (800523)" + ", " + versionDate
}
