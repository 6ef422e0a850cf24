package com.meldalio.time.format.android.configuration

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.DateFormatter
import java.time.LocalDate

/**
 * Formats a date together with its weekday.
 * The year is only shown if it differs from the current year.
 */
object DateWithWeekday : DateFormatter() {

    override fun toString(date: LocalDate, resourceProvider: ResourceProvider): String {
        val today = CurrentTime.getNowZonedDateTime().toLocalDate()

        // Only the year is compared, so a date from the last day of the previous year still shows
        // its year even when it is yesterday.
        val formatStyle =
            if (date.year == today.year) {
                LocalizedDateFormatterProvider.FormatStyle.DATE_WITH_WEEKDAY
            } else {
                LocalizedDateFormatterProvider.FormatStyle.DATE_WITH_WEEKDAY_AND_YEAR
            }
        return date.format(
            localizedDateFormatterProvider.getDateTimeFormatter(resourceProvider.locale, formatStyle),
            resourceProvider.locale
        )
    }

}
