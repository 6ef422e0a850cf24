/*
 * Declares the formatting operations that callers use to turn ZonedDateTime, LocalDateTime and
 * LocalTime values into display strings. Implementations decide the locale, the 12- or 24-hour
 * style and the relative labels. formatTime is overloaded, so a zoned value and a bare LocalTime
 * can be formatted the same way.
 */
package com.meldalio.logbook.common.time

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZonedDateTime

public interface ZonedDateTimeFormatter {
    public fun formatCgmDateTime(dateTime: ZonedDateTime): String
    public fun formatDayHeaderDate(dateTime: ZonedDateTime): String
    public fun formatDateAsWeekOfYear(dateTime: LocalDateTime): String
    public fun formatDateAsDayAndMonth(dateTime: LocalDateTime): String
    public fun formatTime(dateTime: ZonedDateTime): String
    public fun formatTimeWithoutDayPeriod(dateTime: ZonedDateTime): String
    public fun formatWeekdayDateTimeGMTMedium(dateTime: ZonedDateTime): String
    public fun formatShortDateTimeWithLongYear(dateTime: ZonedDateTime): String
    public fun formatShortDateTime(dateTime: ZonedDateTime): String
    public fun getDayPeriodMarker(dateTime: ZonedDateTime): String
    public fun gmtOffset(dateTime: ZonedDateTime): String
    public fun formatTime(localTime: LocalTime): String
}
