/*
 * Adapts two LocalDate formatters to Material's DatePickerFormatter. Month headers go through
 * displayFormatter and single dates through inputFormatter, each after the millis are converted
 * with toLocalDate.
 */
package app.ui.datepicker

import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Immutable
import app.util2.toLocalDate
import java.time.LocalDate
import java.util.Locale

@Immutable
@OptIn(ExperimentalMaterial3Api::class)
class DatePickerFormatterImpl(
    private val inputFormatter: (LocalDate) -> String,
    private val displayFormatter: (LocalDate) -> String,
) : DatePickerFormatter {
    override fun formatMonthYear(monthMillis: Long?, locale: Locale): String {
        // Precondition: monthMillis must be non-null, or the !! throws.
        val date = monthMillis!!.toLocalDate()
        return displayFormatter.invoke(date)
    }

    override fun formatDate(
        dateMillis: Long?,
        locale: Locale,
        forContentDescription: Boolean
    ): String? {
        // A null date yields null without calling inputFormatter.
        dateMillis ?: return null
        return inputFormatter.invoke(dateMillis.toLocalDate())
    }
}
