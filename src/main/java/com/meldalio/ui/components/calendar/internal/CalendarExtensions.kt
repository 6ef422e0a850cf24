/*
 * Calendar helpers that find the first or last date of the month or week holding a date, test a
 * date against an inclusive range, and turn a Calendar into a CalendarDay. Each date getter works
 * on a clone, so the receiver is never changed.
 */
package com.meldalio.ui.components.calendar.internal

import android.icu.util.Calendar
import com.meldalio.ui.components.calendar.CalendarConfig
import com.meldalio.ui.components.calendar.toCalendarDay
import com.meldalio.ui.components.calendar.toLocalDate

internal val Calendar.firstDateOfMonth: Calendar
    get() {
        // Working on a clone leaves the caller's Calendar as it was; the result keeps the original
        // time of day.
        val copy = clone() as Calendar
        copy[Calendar.DAY_OF_MONTH] = copy.getActualMinimum(Calendar.DAY_OF_MONTH)
        return copy
    }

internal val Calendar.firstDateOfWeek: Calendar
    get() {
        val copy = clone() as Calendar
        // Takes at most six steps back; with firstDayOfWeek MONDAY, a Thursday reaches Monday
        // after three steps.
        while (copy[Calendar.DAY_OF_WEEK] != this.firstDayOfWeek) {
            copy.add(Calendar.DAY_OF_MONTH, -1) // moving back one day
        }
        return copy
    }

internal val Calendar.lastDateOfMonth: Calendar
    get() {
        val copy = clone() as Calendar
        copy[Calendar.DAY_OF_MONTH] = copy.getActualMaximum(Calendar.DAY_OF_MONTH)
        return copy
    }

internal val Calendar.lastDateOfWeek: Calendar
    get() {
        val copy = clone() as Calendar
        // Stops on lastDayOfWeek, so the week ends on the day before firstDayOfWeek.
        while (copy[Calendar.DAY_OF_WEEK] != this.lastDayOfWeek) {
            copy.add(Calendar.DAY_OF_MONTH, 1) // moving forward one day
        }
        return copy
    }

/**
 * Day constants run from SUNDAY=1 to SATURDAY=7: MONDAY (2) gives SUNDAY (1), and SUNDAY (1) wraps
 * round to SATURDAY (7).
 */
internal val Calendar.lastDayOfWeek: Int
    get() = if ((firstDayOfWeek - 1) < 1) 7 else firstDayOfWeek - 1

internal fun Calendar.isOutOfRange(min: Calendar, max: Calendar): Boolean {
    // Compares instants, and both bounds are inclusive, so a date equal to min or max counts as in
    // range.
    return this < min || this > max
}

internal fun Calendar.toCalendarDay(calendarConfig: CalendarConfig, isOutOfRange: Boolean): CalendarDay {
    // Converts through a LocalDate in the configured zone, so the CalendarDay is built from the
    // date alone.
    return toLocalDate(calendarConfig.zoneId).toCalendarDay(calendarConfig, isOutOfRange)
}
