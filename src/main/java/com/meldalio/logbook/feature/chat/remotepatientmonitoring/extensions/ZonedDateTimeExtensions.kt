/*
 * Formats ZonedDateTime values as short localized date and time text. Each value is first moved to
 * a zone, which by default is the zone of CurrentTime's clock, and then turned into a
 * java.util.Date for the provider's DateFormat.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.extensions

import com.meldalio.time.core.CurrentTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

/**
 * Both parts use the default zone, and the result is the date text, one space, then the time text.
 */
internal fun ZonedDateTime.dateAndTimeToString(dateTimeFormatProvider: RPMDateTimeFormatProvider): String {
    return "${formattedShortDateString(dateTimeFormatProvider)} ${formattedShortTimeString(dateTimeFormatProvider)}"
}

/**
 * withZoneSameInstant keeps the instant and changes only the wall-clock fields, so the same moment
 * prints differently in each zone.
 */
internal fun ZonedDateTime.formattedShortDateString(
    dateTimeFormatProvider: RPMDateTimeFormatProvider,
    zone: ZoneId = CurrentTime.getClock().zone,
): String = dateTimeFormatProvider.dateFormat().format(Date.from(withZoneSameInstant(zone).toInstant()))

internal fun ZonedDateTime.formattedShortTimeString(
    dateTimeFormatProvider: RPMDateTimeFormatProvider,
    zone: ZoneId = CurrentTime.getClock().zone,
): String = dateTimeFormatProvider.timeFormat().format(Date.from(withZoneSameInstant(zone).toInstant()))
