@file:JvmName("DateTimeDataConverterKt")

package com.meldalio.bluecandy.api.gatt.dataconverters

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone

/**
 * Fields are taken as GMT. Numbers without padding, such as 2020-3-5 1:2:3, still match this
 * pattern when parsing.
 */
fun DateTime.toDate(): Date {
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    dateFormat.timeZone = SimpleTimeZone(0, "GMT")
    return dateFormat.parse("$year-$month-$day $hours:$minutes:$seconds")
}

val DateTime.isYearKnown: Boolean
    get() = year != 0u.toUShort()

val DateTime.isMonthKnown: Boolean
    get() = month != 0u.toUByte()

val DateTime.isDayKnown: Boolean
    get() = day != 0u.toUByte()
