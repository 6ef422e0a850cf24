/*
 * Pager arithmetic for the calendar: the count of pages and the page index of a date, counted from
 * the config's minimum day in weeks or months by calendar mode. Periods are counted by stepping a
 * clone forward one week or month until it passes the target.
 */
package com.meldalio.ui.components.calendar.internal

import android.icu.util.Calendar
import com.meldalio.ui.components.calendar.CalendarConfig
import com.meldalio.ui.components.calendar.CalendarMode
import com.meldalio.ui.components.calendar.toCalendar
import java.time.LocalDate

internal object CalendarViewUtils {
    internal fun getNumOfPages(calendarConfig: CalendarConfig): Int {
        // The index of maxDay's page plus one gives the page count.
        return calendarConfig.getPositionFor(calendarConfig.dateSelection.maxDay) + 1
    }

    internal fun CalendarConfig.getPositionFor(day: LocalDate): Int {
        val targetCalendar = day.toCalendar(calendarViewLocale.uLocale, zoneId)

        return when (calendarMode) {
            CalendarMode.WEEK -> getNumOfWeeksToDisplay(minDayCalendar, targetCalendar)
            CalendarMode.MONTH -> getNumOfMonthsToDisplay(minDayCalendar, targetCalendar)
        } - 1
    }

    private fun getNumOfWeeksToDisplay(startDate: Calendar, endDate: Calendar): Int {
        // Aligning the start to its week's first day makes any date in that week count as one
        // period.
        return getNumOfPeriodsToDisplay(startDate.firstDateOfWeek, endDate, Calendar.WEEK_OF_YEAR)
    }

    private fun getNumOfMonthsToDisplay(startDate: Calendar, endDate: Calendar): Int {
        val start = startDate.clone() as Calendar
        // Starting from day 1 makes each step land on the next month's first day, so any date in
        // the start month counts as one.
        start[Calendar.DAY_OF_MONTH] = 1 // set to the first day of the month
        return getNumOfPeriodsToDisplay(start, endDate, Calendar.MONTH)
    }

    private fun getNumOfPeriodsToDisplay(startDate: Calendar, endDate: Calendar, type: Int): Int {
        var count = 0
        val startClone = startDate.clone() as Calendar
        // A do-while always counts at least one: start Jan 1, end Mar 15 counts Jan, Feb, Mar and
        // stops at Apr 1, giving 3.
        do {
            count++
            startClone.add(type, 1)
        } while (startClone <= endDate)
        return count
    }
}
