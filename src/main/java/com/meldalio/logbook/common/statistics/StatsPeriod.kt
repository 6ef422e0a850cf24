/*
 * Maps each statistics period to a nominal day count and a parser that turns a dash-separated
 * period key into the UTC start Date of that period. Each constant overrides parse by splitting
 * the key on "-", clearing a UTC Calendar and setting only the year plus its own unit.
 */
package com.meldalio.logbook.common.statistics

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * amountOfDays is a fixed span, counting a month as 30 days and three months as 90, not exact
 * calendar lengths.
 */
internal enum class StatsPeriod(val amountOfDays: Long) {
    DAY(1) {
        override fun parse(time: String): Date {
            // Needs at least three dash-separated parts; fewer throw, extra ones are ignored, and
            // a non-numeric part makes toInt throw.
            val (year, month, day) = time.split("-")
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // clear() wipes the current time from getInstance, so unset fields take their defaults
            // and the result lands at midnight UTC.
            calendar.clear()
            calendar.set(Calendar.YEAR, year.toInt())
            calendar.set(Calendar.MONTH, month.toInt())
            calendar.set(Calendar.DAY_OF_MONTH, day.toInt())
            return calendar.time
        }
    },
    ONE_WEEK(7) {
        override fun parse(time: String): Date {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val (year, week) = time.split("-")
            calendar.clear()
            calendar.set(Calendar.YEAR, year.toInt())
            // With no day of week set, the Date falls on the first day of that week under the
            // default locale's week rules.
            calendar.set(Calendar.WEEK_OF_YEAR, week.toInt())
            return calendar.time
        }
    },
    TWO_WEEKS(14) {
        override fun parse(time: String): Date {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val (year, week) = time.split("-")
            calendar.clear()
            calendar.set(Calendar.YEAR, year.toInt())
            // Keys count fortnights: "2021-3" gives week 3 * 2 - 1 = 5, so fortnight n starts at
            // week 2n - 1.
            calendar.set(Calendar.WEEK_OF_YEAR, week.toInt() * 2 - 1)
            return calendar.time
        }
    },
    ONE_MONTH(30) {
        override fun parse(time: String): Date {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val (year, month) = time.split("-")
            calendar.clear()
            calendar.set(Calendar.YEAR, year.toInt())
            calendar.set(Calendar.MONTH, month.toInt())
            return calendar.time
        }
    },
    THREE_MONTHS(90) {
        override fun parse(time: String): Date {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val (year, month) = time.split("-")
            calendar.clear()
            calendar.set(Calendar.YEAR, year.toInt())
            // Keys count quarters: "2021-2" gives 2 * 3 = 6 in the zero-based MONTH field.
            calendar.set(Calendar.MONTH, month.toInt() * 3)
            return calendar.time
        }
    };

    abstract fun parse(time: String): Date
}
