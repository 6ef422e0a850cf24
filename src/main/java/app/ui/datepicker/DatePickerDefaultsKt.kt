/*
 * Defaults for the date picker: year bounds, a month-and-year formatter cached per locale, filters
 * that accept every year and date, dialog properties and a year count.
 */
package app.ui.datepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.window.DialogProperties
import app.common.forLocale
import java.time.LocalDate
import java.time.Year
import java.time.format.DateTimeFormatter
import java.util.Locale

val MinYear: Year = Year.of(1900)
val MaxYear: Year = Year.of(2100)

@Composable
fun rememberMonthFormatter(locale: Locale = Locale.getDefault()): (LocalDate) -> String {
    return remember(locale) {
        // "LLLL" is the standalone full month name and "yyyy" the year-of-era, so the result reads
        // month then year.
        val formatter = DateTimeFormatter.ofPattern("LLLL yyyy").forLocale(locale).forLocale(locale)
        val format: (LocalDate) -> String = { date -> formatter.format(date) }
        format
    }
}

val YearSpacing: (Year) -> Boolean = { true }
val MonthSpacing: (LocalDate) -> Boolean = { true }

/**
 * Turns off the platform default width, so the dialog's width comes from its modifier and content.
 */
val DefaultProperties: DialogProperties = DialogProperties(
    usePlatformDefaultWidth = false
)

const val YearCount: Int = 8
