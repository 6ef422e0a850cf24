// Stand-in for the Jello design system's date picker (the maker's design-system library, not served anywhere):
// the Material3 date picker state for a selected LocalDate, the selectable dates and the displayed year range.
package datepicker

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import java.time.Instant
import java.time.LocalDate
import java.time.Year
import java.time.ZoneOffset

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun rememberJelloDatePickerState(
    date: LocalDate?,
    selectableDate: (LocalDate) -> Boolean,
    selectableYear: (Year) -> Boolean,
    displayYearFrom: Year,
    displayYearTo: Year,
): DatePickerState = rememberDatePickerState(
    initialSelectedDateMillis = date?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli(),
    yearRange = displayYearFrom.value..displayYearTo.value,
    selectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean = selectableDate(utcTimeMillis.toLocalDate())
        override fun isSelectableYear(year: Int): Boolean = selectableYear(Year.of(year))
    },
)

internal fun Long.toLocalDate(): LocalDate = Instant.ofEpochMilli(this).atOffset(ZoneOffset.UTC).toLocalDate()
