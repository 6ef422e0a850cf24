/*
 * Formats a zoned date-time with java.text.SimpleDateFormat using the style's pattern and locale,
 * after converting its zone into a java.util.TimeZone.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.time.core.extensions.epochMilliseconds
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

private const val DAY_OF_WEEK_PATTERN = "EEE, MMM d"

internal fun formatArabicCompatible(dateTime: ZonedDateTime, formatStyle: At.FormatStyle): String {
    val formatter = SimpleDateFormat(formatStyle.pattern, formatStyle.formatter.locale)
    // Without this, SimpleDateFormat would use the JVM default zone, because the Date below
    // carries no zone.
    formatter.timeZone = dateTime.zone.getTimeZone()
    val date = Date(dateTime.epochMilliseconds)
    return formatter.format(date)
}

// Maps offset ids ("+01:00") to GMT-based ids and "Z" to UTC so java.util.TimeZone understands them.
private fun ZoneId.getTimeZone(): TimeZone {
    var tzString = this.id
    when (tzString[0]) {
        '+', '-' -> tzString = "GMT$tzString"
        'Z' -> if (tzString.length == 1) tzString = "UTC"
    }
    return TimeZone.getTimeZone(tzString)
}
