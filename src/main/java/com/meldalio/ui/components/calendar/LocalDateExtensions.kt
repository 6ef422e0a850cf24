/*
 * Provides date helpers for the calendar view that depend on locale and zone. Each helper turns a
 * LocalDate into an ICU Calendar through toCalendar, using the config's locale and zone. It then
 * reads a field or applies an internal month or week bound helper and converts the result back
 * with the same zone. Results can therefore vary with the config's locale. The file also builds
 * CalendarDay cells from the config's selection, highlight flag and marked days.
 */
package com.meldalio.ui.components.calendar

import android.icu.util.Calendar

import androidx.annotation.Keep

import com.meldalio.ui.components.calendar.internal.CalendarDay
import com.meldalio.ui.components.calendar.internal.firstDateOfMonth
import com.meldalio.ui.components.calendar.internal.firstDateOfWeek
import com.meldalio.ui.components.calendar.internal.lastDateOfMonth
import com.meldalio.ui.components.calendar.internal.lastDateOfWeek

import java.time.LocalDate
import java.time.ZoneId

/**
 * Builds "first - last" for the week that contains this date, and both ends go through the
 * day-month formatter with the same config.
 */
internal fun LocalDate.formatWithWeekRange(calendarConfig: CalendarConfig) =
        with(CalendarFormatter.DayMonthFormatter) {
            "${format(calendarConfig, this@formatWithWeekRange.getFirstDayOfWeek(calendarConfig))} - " +
                    format(calendarConfig, this@formatWithWeekRange.getLastDayOfWeek(calendarConfig))
        }

/**
 * Reads the day from the ICU Calendar rather than from the LocalDate, so the value follows
 * whatever calendar the locale selects.
 */
internal fun LocalDate.getDayOfMonth(calendarConfig: CalendarConfig) = toCalendar(
        calendarConfig.calendarViewLocale.uLocale,
        calendarConfig.zoneId
).get(Calendar.DAY_OF_MONTH)

internal fun LocalDate.getFirstDayOfMonth(calendarConfig: CalendarConfig) = toCalendar(
                calendarConfig.calendarViewLocale.uLocale,
                calendarConfig.zoneId
        ).firstDateOfMonth.toLocalDate(calendarConfig.zoneId)

/**
 * The week bound comes from a calendar built with the config's locale, so the returned day can
 * differ between locales for the same date.
 */
internal fun LocalDate.getFirstDayOfWeek(calendarConfig: CalendarConfig) = toCalendar(
                calendarConfig.calendarViewLocale.uLocale,
                calendarConfig.zoneId
        ).firstDateOfWeek.toLocalDate(calendarConfig.zoneId)

internal fun LocalDate.getLastDayOfMonth(calendarConfig: CalendarConfig) = toCalendar(
                calendarConfig.calendarViewLocale.uLocale,
                calendarConfig.zoneId
        ).lastDateOfMonth.toLocalDate(calendarConfig.zoneId)

internal fun LocalDate.getLastDayOfWeek(calendarConfig: CalendarConfig) = toCalendar(
                calendarConfig.calendarViewLocale.uLocale,
                calendarConfig.zoneId
        ).lastDateOfWeek.toLocalDate(calendarConfig.zoneId)

/**
 * @return index of the month, Jan is 0, Feb is 1, ...
 */
@Keep
fun LocalDate.getMonthOfYear(locale: CalendarViewLocale, zoneId: ZoneId) =
        toCalendar(locale.uLocale, zoneId).get(Calendar.MONTH)

/**
 * This is locale-dependent.
 * @return index of the week of the year
 */
@Keep
fun LocalDate.getWeekOfYear(locale: CalendarViewLocale, zoneId: ZoneId) =
        toCalendar(locale.uLocale, zoneId).get(Calendar.WEEK_OF_YEAR)

/**
 * A day is highlighted only when the highlight flag is on and it equals the selected day, so a
 * null selection highlights nothing. The caller supplies isOutOfRange, and it is not compared with
 * the selection bounds here.
 */
internal fun LocalDate.toCalendarDay(calendarConfig: CalendarConfig, isOutOfRange: Boolean) = CalendarDay(
        day = this,
        isHighlighted = calendarConfig.isSelectedDayHighlighted &&
                calendarConfig.dateSelection.selectedDay == this,
        isMarked = calendarConfig.markedDays.contains(this),
        isOutOfRange = isOutOfRange
)

/**
 * @return index of the month, Jan is 0, Feb is 1, ...
 */
@Keep
fun LocalDate.getMonthOfYear(calendarConfig: CalendarConfig) =
        this.getMonthOfYear(calendarConfig.calendarViewLocale, calendarConfig.zoneId)

/**
 * This is locale-dependent.
 * @return index of the week of the year
 */
@Keep
fun LocalDate.getWeekOfYear(calendarConfig: CalendarConfig) =
        this.getWeekOfYear(calendarConfig.calendarViewLocale, calendarConfig.zoneId)
