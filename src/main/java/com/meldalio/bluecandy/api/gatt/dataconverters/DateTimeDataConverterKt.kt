@file:JvmName("DateTimeDataConverterKt")

package com.meldalio.bluecandy.api.gatt.dataconverters

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone

/**
 * Fields are taken as GMT. Numbers without padding, such as 2020-3-5 1:2:3, still match this
 * pattern when parsing. Returns null when the year, month or day is not known (zero).
 */
fun DateTime.toDate(): Date? {
    if (!isYearKnown || !isMonthKnown || !isDayKnown) return null
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    dateFormat.timeZone = SimpleTimeZone(0, "GMT")
    dateFormat.isLenient = false
    return dateFormat.parse("$year-$month-$day $hours:$minutes:$seconds")
}

val DateTime.isYearKnown: Boolean
    get() = year != 0u.toUShort()

val DateTime.isMonthKnown: Boolean
    get() = month != 0u.toUByte()

val DateTime.isDayKnown: Boolean
    get() = day != 0u.toUByte()
