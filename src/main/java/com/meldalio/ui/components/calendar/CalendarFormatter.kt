/*
 * Each constant holds an ICU skeleton. format converts the date with the config's locale and zone,
 * and ICU then picks the field order and punctuation for that locale.
 */
package com.meldalio.ui.components.calendar

import android.icu.text.DateFormat
import java.time.LocalDate

internal enum class CalendarFormatter(private val skeleton: String) {
    DateFormatter("dd MMMM yyyy"),
    MonthYearFormatter("MMMM yyyy"),
    DayMonthFormatter("dd MMMM"),
    /**
     * Five E letters ask for the narrow weekday form, which is usually one character.
     */
    VeryShortDayFormatter("EEEEE");

    fun format(
        calendarConfig: CalendarConfig,
        localDate: LocalDate,
    ): String {
        val date = localDate.toCalendar(
            calendarConfig.calendarViewLocale.uLocale,
            calendarConfig.zoneId,
        )
        return DateFormat.getInstanceForSkeleton(
            skeleton,
            calendarConfig.calendarViewLocale.uLocale,
        ).format(date)
    }
}
