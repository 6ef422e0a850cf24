/*
 * Adapts Material3 date picker formatting to preconfigured java.time formatters by turning epoch
 * millis into a LocalDate and formatting it with the matching formatter.
 */
package app.datepicker

import androidx.compose.material3.DatePickerFormatter

import app.ui.util2.toLocalDate

import java.util.Locale

internal class DateFormatterAdapter(val formatters: DateFormatters) : DatePickerFormatter {
    /**
     * The locale argument is not used; the output language and pattern come only from the
     * formatter held in formatters.
     */
    override fun formatMonthYear(
        monthMillisSinceEpoch: Long?,
        locale: Locale,
    ): String? {
        return monthMillisSinceEpoch
            .toLocalDate()
            .format(formatters.monthYearFormatter)
    }

    override fun formatDate(
        dateMillisSinceEpoch: Long?,
        locale: Locale,
        forContentDescription: Boolean,
    ): String? {
        // A null date gives null through the safe calls, and forContentDescription gives no
        // separate wording.
        return dateMillisSinceEpoch
            ?.toLocalDate()
            ?.format(formatters.dateFormatter)
    }
}
