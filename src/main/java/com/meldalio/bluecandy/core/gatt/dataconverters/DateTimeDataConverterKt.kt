/*
 * Adds helpers that flag zero date fields as unknown. It also adds a converter from DateTime to a
 * java.util.Date, read as GMT.
 */
@file:JvmName("DateTimeDataConverterKt")

package com.meldalio.bluecandy.core.gatt.dataconverters

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone

val DateTime.isYearKnown
    get() = year != 0.toUShort()

val DateTime.isMonthKnown
    get() = month != 0.toUByte()

val DateTime.isDayKnown
    get() = day != 0.toUByte()

// Returns null when the year, month or day is not known (zero).
fun DateTime.toDate(): Date? {
    if (!isYearKnown || !isMonthKnown || !isDayKnown) return null
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    formatter.timeZone = SimpleTimeZone(0, "GMT")
    // Strict parsing rejects impossible values such as a day of 31 in a 30-day month, or hours of
    // 25. It throws ParseException instead of rolling them over.
    formatter.isLenient = false
    return formatter.parse(
        "$year-$month-$day $hours:$minutes:$seconds"
    )
}
