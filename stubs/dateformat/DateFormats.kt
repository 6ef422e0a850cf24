// Stand-in for the Jello design system's date formats (the maker's design-system library, not served anywhere): the
// month heading of a date picker, the stand-alone month name and the year in the given locale ("January 2025").
package dateformat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateFormats {
    @Composable
    fun rememberMonthFormatter(locale: Locale): DateTimeFormatter =
        remember(locale) { DateTimeFormatter.ofPattern("LLLL yyyy", locale) }
}
