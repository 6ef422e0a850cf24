/*
 * Turns statistics period keys into UTC Dates, with one key format per duration type. Each
 * constant splits its key on "-", clears a UTC Calendar and sets only the year plus one period
 * field, giving midnight UTC at the start of that day, week or month. The StatisticTime overload
 * reuses the same parse and wraps the result as a ZonedDateTime.
 */
package com.meldalio.logbook.common.statistics

import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

enum class StatsDurationType(val amountOfDays: Long) {
    DAY(amountOfDays = 1) {
        // A key with too few parts throws IndexOutOfBoundsException from the destructuring, and a
        // non-digit part throws NumberFormatException.
        override fun parse(time: String): Date {
            // 2020-05-12
            val (year, month, day) = time.split("-")

            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // getInstance fills in the current time, so clearing first keeps unset fields such as
            // hour and minute from carrying it over.
            calendar.clear()
            calendar[Calendar.YEAR] = year.toInt()
            calendar[Calendar.MONTH] = month.toInt()
            calendar[Calendar.DATE] = day.toInt()

            return calendar.time
        }
    },

    ONE_WEEK(amountOfDays = 7) {
        override fun parse(time: String): Date {
            // Only the time zone is given, so week numbering follows Calendar's rules for the
            // default locale, such as the first day of the week.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

            // 2020-16
            val (year, week) = time.split("-")

            calendar.clear()
            calendar[Calendar.YEAR] = year.toInt()
            calendar[Calendar.WEEK_OF_YEAR] = week.toInt()

            return calendar.time
        }
    },

    TWO_WEEKS(amountOfDays = 14) {
        override fun parse(time: String): Date {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

            // 2020-16
            val (year, weekDoubled) = time.split("-")
            // "2020-16" names the 16th two-week block, which maps to week 31, the first week of
            // that block.
            val week = (weekDoubled.toInt() * 2 - 1)

            calendar.clear()
            calendar[Calendar.YEAR] = year.toInt()
            calendar[Calendar.WEEK_OF_YEAR] = week

            return calendar.time
        }
    },

    ONE_MONTH(amountOfDays = 30) {
        override fun parse(time: String): Date {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

            // 2020-02
            val (year, month) = time.split("-")

            calendar.clear()
            calendar[Calendar.YEAR] = year.toInt()
            calendar[Calendar.MONTH] = month.toInt()

            return calendar.time
        }
    },

    THREE_MONTHS(amountOfDays = 90) {
        override fun parse(time: String): Date {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

            // 2020-01
            val (year, quarter) = time.split("-")

            calendar.clear()
            calendar[Calendar.YEAR] = year.toInt()
            // The quarter number is tripled before it goes into MONTH, so "2020-01" sets MONTH to
            // 3.
            calendar[Calendar.MONTH] = quarter.toInt() * 3

            return calendar.time
        }
    };

    /**
     * The nominal length as a Duration, e.g. 7 days for ONE_WEEK.
     */
    val duration: Duration
        get() = Duration.ofDays(amountOfDays)

    abstract fun parse(time: String): Date

    /**
     * The same parse for a [StatisticTime] key, as the UTC start of the period it names.
     */
    fun parse(time: StatisticTime): ZonedDateTime = parse(time.value).toInstant().atZone(ZoneOffset.UTC)
}
