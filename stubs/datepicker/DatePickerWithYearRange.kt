// Stand-in for the Jello design system's inline date picker (the maker's design-system library, not served
// anywhere): Material3's DatePicker limited to the year range, reporting each date the user selects.
package datepicker

import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.datepicker.DateFormatters
import java.time.LocalDate
import java.time.Year

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DatePickerWithYearRange(
    title: String?,
    datePlaceholder: String,
    modifier: Modifier = Modifier,
    date: LocalDate? = null,
    formatters: DateFormatters,
    selectableDate: (LocalDate) -> Boolean = { true },
    selectableYear: (Year) -> Boolean = { true },
    displayYearFrom: Year,
    displayYearTo: Year,
    onDateSelected: (LocalDate) -> Unit,
) {
    val state = rememberJelloDatePickerState(date, selectableDate, selectableYear, displayYearFrom, displayYearTo)
    val selected = state.selectedDateMillis?.toLocalDate()
    LaunchedEffect(selected) {
        if (selected != null && selected != date) onDateSelected(selected)
    }
    DatePicker(
        state = state,
        modifier = modifier,
        title = title?.let { { Text(it) } },
        headline = { Text(selected?.format(formatters.dateFormatter) ?: datePlaceholder) },
    )
}
