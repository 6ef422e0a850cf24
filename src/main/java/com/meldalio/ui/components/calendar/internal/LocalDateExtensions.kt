/*
 * Extension functions that turn a LocalDate into a Calendar built from the config's locale and
 * zone, take a month or week boundary from it, and convert back with the same zone.
 * formatWithWeekRange builds on the week-boundary helpers, and toCalendarDay wraps a date with
 * selection and mark flags.
 */
package com.meldalio.ui.components.calendar.internal

import com.meldalio.ui.components.calendar.CalendarConfig
import com.meldalio.ui.components.calendar.CalendarFormatter
import com.meldalio.ui.components.calendar.toCalendar
import com.meldalio.ui.components.calendar.toLocalDate
import java.time.LocalDate
import java.util.Calendar

internal fun LocalDate.formatWithWeekRange(calendarConfig: CalendarConfig): String {
    val firstDayOfWeek = getFirstDayOfWeek(calendarConfig)
    val lastDayOfWeek = getLastDayOfWeek(calendarConfig)
    val formatter = CalendarFormatter.DayMonthFormatter

    // Both boundary dates go through the same DayMonthFormatter and are joined by a spaced hyphen,
    // giving the week-start text, " - ", then the week-end text.
    return "${formatter.format(calendarConfig, firstDayOfWeek)} - ${
        formatter.format(
            calendarConfig,
            lastDayOfWeek,
        )
    }"
}

@Suppress("unused")
internal fun LocalDate.getDayOfMonth(calendarConfig: CalendarConfig): Int {
    return toCalendar(calendarConfig.calendarViewLocale.uLocale, calendarConfig.zoneId)
        .get(Calendar.DAY_OF_MONTH)
}

internal fun LocalDate.getFirstDayOfMonth(calendarConfig: CalendarConfig): LocalDate {
    // The same zoneId is passed going into Calendar and coming back, so both conversions agree on
    // one zone.
    return toCalendar(calendarConfig.calendarViewLocale.uLocale, calendarConfig.zoneId)
        .getFirstDateOfMonth()
        .toLocalDate(calendarConfig.zoneId)
}

internal fun LocalDate.getFirstDayOfWeek(calendarConfig: CalendarConfig): LocalDate {
    return toCalendar(calendarConfig.calendarViewLocale.uLocale, calendarConfig.zoneId)
        .getFirstDateOfWeek()
        .toLocalDate(calendarConfig.zoneId)
}

internal fun LocalDate.getLastDayOfMonth(calendarConfig: CalendarConfig): LocalDate {
    return toCalendar(calendarConfig.calendarViewLocale.uLocale, calendarConfig.zoneId)
        .getLastDateOfMonth()
        .toLocalDate(calendarConfig.zoneId)
}

internal fun LocalDate.getLastDayOfWeek(calendarConfig: CalendarConfig): LocalDate {
    return toCalendar(calendarConfig.calendarViewLocale.uLocale, calendarConfig.zoneId)
        .getLastDateOfWeek()
        .toLocalDate(calendarConfig.zoneId)
}

internal fun LocalDate.toCalendarDay(
    calendarConfig: CalendarConfig,
    isOutOfRange: Boolean,
): CalendarDay {
    // The selected flag is true only when highlighting is turned on and this date equals the
    // selected day; the marked flag is true when markedDays contains it.
    return CalendarDay(
        this,
        calendarConfig.isSelectedDayHighlighted &&
                calendarConfig.dateSelection.selectedDay == this,
        calendarConfig.markedDays.contains(this),
        isOutOfRange
    )
}
