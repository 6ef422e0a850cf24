/*
 * Builds the lists of days that a calendar page shows, chooses the page title and maps a page
 * position or a focused day to dates, all driven by the config's calendarMode. A month grid is
 * built from three parts in order: padding days before the month back to the first weekday, every
 * day of the month, then padding days up to the last weekday. A week list is built from the days
 * before the given day, the day itself, then the days after it. The min and max day calendars mark
 * days as out of range, except that month padding days are always out of range.
 */
package com.meldalio.ui.components.calendar.internal

import android.icu.util.Calendar
import com.meldalio.ui.components.calendar.CalendarConfig
import com.meldalio.ui.components.calendar.CalendarFormatter
import com.meldalio.ui.components.calendar.CalendarMode
import com.meldalio.ui.components.calendar.DayRange
import com.meldalio.ui.components.calendar.formatWithWeekRange
import com.meldalio.ui.components.calendar.getFirstDayOfMonth
import com.meldalio.ui.components.calendar.getFirstDayOfWeek
import com.meldalio.ui.components.calendar.getLastDayOfMonth
import com.meldalio.ui.components.calendar.getLastDayOfWeek
import com.meldalio.ui.components.calendar.toCalendar
import com.meldalio.ui.components.calendar.toLocalDate
import java.time.LocalDate

/** Returns formatted title for provided [CalendarConfig] in provided [LocalDate]. */
internal fun CalendarConfig.formatTitle(focusedDay: LocalDate): String {
    // Order matters: the selected-day WEEK case must be tested before the plain WEEK case, or the
    // selected date would never be shown as the title.
    val formattedTitle = when {
        calendarMode == CalendarMode.MONTH -> CalendarFormatter.MonthYearFormatter.format(this, focusedDay)
        // Takes this branch only when highlighting is on and a day is selected. The title is then
        // that selected day rather than the week range of focusedDay.
        calendarMode == CalendarMode.WEEK && isSelectedDayHighlighted && dateSelection.selectedDay != null ->
            CalendarFormatter.DateFormatter.format(this, dateSelection.selectedDay)

        calendarMode == CalendarMode.WEEK -> focusedDay.formatWithWeekRange(this)

        // Valid Config must have mode specified.
        else -> throw IllegalArgumentException("Provided calendar config is not supported. $this")
    }

    return formattedTitle
}

internal fun CalendarConfig.generateCalendarDays(day: LocalDate): List<CalendarDay> =
    when (calendarMode) {
        // The when covers both modes without an else. A new mode added to CalendarMode must get a
        // branch here.
        CalendarMode.WEEK -> generateWeeklyCalendarDays(day)
        CalendarMode.MONTH -> generateMonthlyCalendarDays(day)
    }

internal fun CalendarConfig.generateMonthlyCalendarDays(day: LocalDate): MutableList<CalendarDay> {
    val uCalendar = day.toCalendar(uLocale = calendarViewLocale.uLocale, zoneId = zoneId)
    val daysSequence = mutableListOf<CalendarDay>()

    // Padding, month and padding are appended in this order so the list reads from the top-left
    // cell of the grid. For a week starting Monday and a month starting Wednesday, the list begins
    // with Mon and Tue of the previous month.
    daysSequence.addAll(fillDaysFromPreviousMonth(uCalendar))
    daysSequence.addAll(generateDaysForCurrentMonth(uCalendar))
    daysSequence.addAll(fillDaysFromNextMonth(uCalendar))

    return daysSequence
}

private fun CalendarConfig.generateDaysForCurrentMonth(uCalendar: Calendar): List<CalendarDay> {
    val currentMonthDays = mutableListOf<CalendarDay>()
    // Works on a clone so that setting DAY_OF_MONTH in the loop leaves the caller's uCalendar
    // untouched for the padding steps.
    val tempCalendar: Calendar = uCalendar.clone() as Calendar

    val firstDayOfMonth: Int = tempCalendar.firstDateOfMonth.get(Calendar.DAY_OF_MONTH)
    val lastDayOfMonth: Int = tempCalendar.lastDateOfMonth.get(Calendar.DAY_OF_MONTH)

    // Copied to locals because each read of the property converts dateSelection.minDay or maxDay
    // into a new Calendar. Reading it inside the loop would repeat that conversion for every day.
    val minDayCalendar: Calendar = this.minDayCalendar
    val maxDayCalendar: Calendar = this.maxDayCalendar

    // Covers every day from the first to the last of the focused month, so a 30-day month yields
    // 30 entries, each checked against min and max.
    for (calendarDayOfMonth in firstDayOfMonth..lastDayOfMonth) {
        tempCalendar.set(Calendar.DAY_OF_MONTH, calendarDayOfMonth)
        currentMonthDays.add(
            tempCalendar.toCalendarDay(
                this,
                isOutOfRange = tempCalendar.isOutOfRange(minDayCalendar, maxDayCalendar),
            ),
        )
    }

    return currentMonthDays
}

private fun CalendarConfig.fillDaysFromNextMonth(uCalendar: Calendar): List<CalendarDay> {
    val listOfDays = mutableListOf<CalendarDay>()

    val tempCalendarForLastMonthIteration: Calendar = uCalendar.lastDateOfMonth
    val lastDayOfWeek = uCalendar.lastDayOfWeek

    // Steps forward from the last date of the month until the last weekday is reached. With a
    // month ending on Friday and weeks ending on Sunday, this adds Sat and Sun. It adds nothing if
    // the month already ends on that weekday.
    while (tempCalendarForLastMonthIteration.get(Calendar.DAY_OF_WEEK) != lastDayOfWeek) {
        tempCalendarForLastMonthIteration.add(Calendar.DAY_OF_MONTH, 1)
        listOfDays.add(
            tempCalendarForLastMonthIteration.toCalendarDay(
                this,
                isOutOfRange = true,
            ),
        )
    }

    return listOfDays
}

private fun CalendarConfig.fillDaysFromPreviousMonth(uCalendar: Calendar): List<CalendarDay> {
    val listOfDays = mutableListOf<CalendarDay>()

    val tempCalendarForFirstMonthIteration: Calendar = uCalendar.firstDateOfMonth
    val firstDayOfWeek: Int = uCalendar.firstDayOfWeek

    // Steps back from the first date of the month until the first weekday is reached. If the month
    // starts on the first weekday, no padding days are added.
    while (tempCalendarForFirstMonthIteration.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
        tempCalendarForFirstMonthIteration.add(Calendar.DAY_OF_MONTH, -1) // Starting from previous month.
        listOfDays.add(
            0, // Since we iterate into the past, we add to the beginning to have items in a correct order.
            tempCalendarForFirstMonthIteration.toCalendarDay(
                this,
                isOutOfRange = true,
            ),
        )
    }

    return listOfDays
}

internal fun CalendarConfig.generateWeeklyCalendarDays(day: LocalDate): List<CalendarDay> {
    val uCalendar = day.toCalendar(uLocale = calendarViewLocale.uLocale, zoneId = zoneId)

    val listOfDays = mutableListOf<CalendarDay>()

    // With weeks running Monday to Sunday and a Thursday given, this yields Mon, Tue and Wed, then
    // Thu, then Fri, Sat and Sun. Unlike month padding, every day is checked against min and max.
    listOfDays.addAll(fillStartOfTheWeek(uCalendar))
    listOfDays.add(
        uCalendar.toCalendarDay(
            this,
            isOutOfRange = uCalendar.isOutOfRange(
                minDayCalendar,
                maxDayCalendar,
            ),
        ),
    )
    listOfDays.addAll(fillEndOfTheWeek(uCalendar))

    return listOfDays
}

private fun CalendarConfig.fillStartOfTheWeek(uCalendar: Calendar): MutableList<CalendarDay> {
    val tempCalendarForWeekIteration: Calendar = uCalendar.clone() as Calendar
    val firstDayOfWeek: Int = tempCalendarForWeekIteration.firstDayOfWeek
    val listOfDays = mutableListOf<CalendarDay>()
    val minDayCalendar: Calendar = this.minDayCalendar
    val maxDayCalendar: Calendar = this.maxDayCalendar

    // Iterate only days that are before the given day (in its week).
    while (tempCalendarForWeekIteration.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
        tempCalendarForWeekIteration.add(Calendar.DAY_OF_MONTH, -1) // Go back.
        listOfDays.add(
            0,
            tempCalendarForWeekIteration.toCalendarDay(
                this,
                isOutOfRange = tempCalendarForWeekIteration.isOutOfRange(minDayCalendar, maxDayCalendar),
            ),
        )
    }

    return listOfDays
}

private fun CalendarConfig.fillEndOfTheWeek(
    uCalendar: Calendar,
): MutableList<CalendarDay> {
    val tempCalendarForWeekIteration: Calendar = uCalendar.clone() as Calendar
    val lastDayOfWeek: Int = tempCalendarForWeekIteration.lastDayOfWeek
    val listOfDays = mutableListOf<CalendarDay>()
    val minDayCalendar: Calendar = this.minDayCalendar
    val maxDayCalendar: Calendar = this.maxDayCalendar

    // Goes forward from a clone of the given day until it reaches the week's last weekday.
    while (tempCalendarForWeekIteration.get(Calendar.DAY_OF_WEEK) != lastDayOfWeek) {
        tempCalendarForWeekIteration.add(Calendar.DAY_OF_MONTH, 1)
        listOfDays.add(
            tempCalendarForWeekIteration.toCalendarDay(
                this,
                isOutOfRange = tempCalendarForWeekIteration.isOutOfRange(minDayCalendar, maxDayCalendar),
            ),
        )
    }

    return listOfDays
}

internal fun CalendarConfig.getDayAtPosition(position: Int): LocalDate {
    // Page 0 starts at the week or month that holds minDay. The position counts whole weeks or
    // months from there. In MONTH mode, position 2 is the first date of the month two months after
    // minDay's month.
    val (calendar: Calendar, calendarField: Int) = when (this.calendarMode) {
        CalendarMode.WEEK -> Pair(this.minDayCalendar.firstDateOfWeek, Calendar.WEEK_OF_YEAR)
        CalendarMode.MONTH -> Pair(this.minDayCalendar.firstDateOfMonth, Calendar.MONTH)
    }

    // Move from the first page to the page at the given position.
    calendar.add(calendarField, position)

    return calendar.toLocalDate(zoneId)
}

internal val CalendarConfig.minDayCalendar: Calendar
    get() = this.dateSelection.minDay.toCalendar(calendarViewLocale.uLocale, zoneId)

internal val CalendarConfig.maxDayCalendar: Calendar
    get() = this.dateSelection.maxDay.toCalendar(calendarViewLocale.uLocale, zoneId)

/** Returns [DayRange] of provided Calendar Config at provided [LocalDate]. */
internal fun CalendarConfig.getDayRangeFor(focusedDay: LocalDate): DayRange =
    when (this.calendarMode) {
        CalendarMode.WEEK -> DayRange(
            startDay = focusedDay.getFirstDayOfWeek(this),
            endDay = focusedDay.getLastDayOfWeek(this),
        )

        CalendarMode.MONTH -> DayRange(
            startDay = focusedDay.getFirstDayOfMonth(this),
            endDay = focusedDay.getLastDayOfMonth(this),
        )
    }
