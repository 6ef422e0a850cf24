/*
 * Adapts two LocalDate formatting functions to Material3's DatePickerFormatter, converting the
 * picker's epoch millis to LocalDate before formatting.
 */
package ui.datepicker

import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.ExperimentalMaterial3Api
import dates.toLocalDate
import java.time.LocalDate
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
class DateFormatterAdapter(
	val selectedDateFormatter: (LocalDate) -> String,
	val dateFormatter: (LocalDate) -> String
) : DatePickerFormatter {
	override fun formatDate(
		dateMillis: Long?,
		locale: Locale,
		forContentDescription: Boolean
	): String? {
		// Null millis gives null; locale and forContentDescription are ignored, so both cases use
		// selectedDateFormatter.
		return dateMillis?.let { selectedDateFormatter(it.toLocalDate()) }
	}

	override fun formatMonthYear(dateMillis: Long?, locale: Locale): String? {
		return dateFormatter(dateMillis!!.toLocalDate())
	}
}
