/*
 * Formats java.time values into display strings using shared fixed-pattern formatters. Absolute
 * forms use "VV", the zone ID, optionally dropping it, and relative forms turn the gap between a
 * time and the current moment into a phrase such as "3 min ago". Instants print in ISO form, and
 * durations print as hours, minutes and seconds.
 */
package com.meldalio.logbook.feature.dawntestsection

import com.meldalio.time.core.extensions.epochMilliAsInstant
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit.DAYS
import java.time.temporal.ChronoUnit.HOURS
import java.time.temporal.ChronoUnit.MINUTES
import java.util.Locale
import kotlin.math.absoluteValue

private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss VV")
private val formatterWithoutZone = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")
private val zoneFormatter = DateTimeFormatter.ofPattern("VV")

/**
 * Truncates to the whole minute but keeps the date, hour and zone, so 10:15:42.5 becomes 10:15:00.
 */
fun ZonedDateTime.cutoffSecondsAndNanos(): ZonedDateTime = withSecond(0).withNano(0)
fun ZonedDateTime.format(): String = this.format(formatter)
fun ZonedDateTime.formatDateOnly(): String = this.format(dateFormatter)

private fun pluralize(count: Long, singular: String): String {
    return "$count $singular${if (count == 1L) "" else "s"}"
}

/**
 * Takes "now" in the receiver's own zone, so day counts follow that zone's calendar.
 * ChronoUnit.between counts whole units toward zero. The checks run from minutes up to years, so
 * the first matching range wins. For example, 90 minutes ago gives minutesAgo 90 and hoursAgo 1,
 * so the result is "1 hour ago".
 */
fun ZonedDateTime.formatRelative(): String {
    val zone = zone
    val now = ZonedDateTime.now(zone)

    val minutesAgo = MINUTES.between(this, now)
    val hoursAgo = HOURS.between(this, now)
    val daysAgo = DAYS.between(this, now)
    val weeksAgo = daysAgo / 7
    val monthsAgo = daysAgo / 30
    val yearsAgo = daysAgo / 365

    // A 30-hour gap has hoursAgo 30 and daysAgo 1, so it gives "yesterday". A 45-day gap gives 45
    // / 30 = 1, so it gives "1 month ago". Only future times 7 or more days ahead reach the else
    // branch and show the absolute time.
    return when {
        // Within an hour
        minutesAgo.absoluteValue < 1 -> "just now"
        minutesAgo in 1..<60 -> "$minutesAgo min ago"
        minutesAgo < 0 && minutesAgo > -60 -> "in ${-minutesAgo} min"

        // Within a day
        hoursAgo in 1..<24 -> "${pluralize(hoursAgo, "hour")} ago"
        hoursAgo < 0 && hoursAgo > -24 -> "in ${pluralize(-hoursAgo, "hour")}"

        // Within a week
        daysAgo == 1L -> "yesterday"
        daysAgo == -1L -> "tomorrow"
        daysAgo in 2..<7 -> "$daysAgo days ago"
        daysAgo < 0 && daysAgo > -7 -> "in ${-daysAgo} days"

        // Within the past month
        daysAgo in 7..<30 -> "${pluralize(weeksAgo, "week")} ago"

        // Within the past year or longer ago
        daysAgo in 30..<365 -> "${pluralize(monthsAgo, "month")} ago"
        daysAgo >= 365 -> "${pluralize(yearsAgo, "year")} ago"

        else -> formatWithoutZone()
    }
}

fun ZonedDateTime.formatTimeOnly(): String = this.format(timeFormatter)
fun ZonedDateTime.formatWithoutZone(): String = this.format(formatterWithoutZone)
/**
 * Reads the Long as epoch milliseconds via epochMilliAsInstant and shows it in the device's
 * default zone.
 */
fun Long.formatWithoutZone(): String = epochMilliAsInstant.atZone(ZoneId.systemDefault()).formatWithoutZone()
fun ZonedDateTime.formatZone(): String = this.format(zoneFormatter)

fun Instant.format(): String = this.toString()

/**
 * Hours are not wrapped at 24 and fractional seconds are dropped, so 3725 seconds gives "1:02:05".
 */
fun Duration.format(): String {
    return String.format(Locale.getDefault(), "%d:%02d:%02d",
        getSeconds() / 3600,
        (getSeconds() % 3600) / 60,
        getSeconds() % 60
    )
}
