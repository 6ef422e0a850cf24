/*
 * Adapts Material3 DatePickerFormatter to fixed formatters: millis are converted through CoreUtils
 * to a LocalDate, which is then formatted.
 */
package app.datepicker.format

import androidx.compose.material3.DatePickerFormatter
import app.common.CoreUtils
import java.util.Locale

class DatePickerFormatterImpl(
    private val formatters: DateFormatters,
) : DatePickerFormatter {

    override fun formatMonthYear(monthMillis: Long?, locale: Locale): String {
        val date = CoreUtils.epochMillisToLocalDate(monthMillis)
        return date.format(formatters.monthYearFormatter)
    }

    /**
     * Returns null for null millis; the locale and forceLength arguments go unused, so output
     * follows the formatter's own settings.
     */
    override fun formatDate(dateMillis: Long?, locale: Locale, forceLength: Boolean): String? {
        return dateMillis?.let {
            val date = CoreUtils.epochMillisToLocalDate(dateMillis)
            date.format(formatters.dateFormatter)
        }
    }
}
