/*
 * Shared date picker defaults: a 1900–2100 year range, predicates that accept every date and year,
 * dialog properties, a year column count, and a remembered month-and-year formatter.
 */
package ui.datepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.window.DialogProperties
import formatting.localized
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

val MinYear: Year = Year.of(1900)
val MaxYear: Year = Year.of(2100)

val SmallPadding: (LocalDate) -> Boolean = { true }
val LargePadding: (Year) -> Boolean = { true }

val DefaultTextStyle = DialogProperties(
	usePlatformDefaultWidth = false,
	dismissOnBackPress = true,
	dismissOnClickOutside = true
)

val DefaultYearColumns = 8

@Composable
fun rememberYearMonthFormatter(
	locale: Locale = Locale.getDefault()
): (YearMonth) -> String {
	// Keyed on locale, so the formatter is rebuilt only when the locale changes and is reused
	// across recompositions.
	return remember(locale) {
		// LLLL is the full stand-alone month name and yyyy the year.
		val formatter = DateTimeFormatter.ofPattern("LLLL yyyy")
			.localized(locale)
			.localized(locale)
		val format: (YearMonth) -> String = { yearMonth -> formatter.format(yearMonth) }
		format
	}
}
