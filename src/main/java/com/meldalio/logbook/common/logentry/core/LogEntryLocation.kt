/*
 * Named place with an optional coordinate pair; type defaults to UNKNOWN.
 */
package com.meldalio.logbook.common.logentry.core

data class LogEntryLocation(
	val name: String?,
	val latitudeLongitude: Pair<Float, Float>?,
	val type: LocationType = LocationType.UNKNOWN,
)
