/*
 * Carries the three separately formatted pieces of a log entry's time.
 */
package com.meldalio.logbook.ui.component.logentrylist.formatter

data class TimeParts(
    val formattedTime: String,
    val amPmLabel: String,
    val timeOffsetMarker: String,
)
