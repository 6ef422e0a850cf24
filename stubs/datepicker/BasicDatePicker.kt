// Stand-in for the Jello design system's basic date picker dialog (the maker's design-system library, not served
// anywhere): Material3's DatePickerDialog around the date picker; the confirm button is handed the date selected at
// that moment (null while none is), dates and month headings are written with the caller's formatters, and a missing
// year range or configuration takes Material3's range and the default dialog properties.
package datepicker

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import config.DatePickerConfig
import java.time.LocalDate
import java.time.Year
import java.time.format.DateTimeFormatter
import java.util.Locale
import androidx.compose.material3.DatePickerDialog as MaterialDatePickerDialog

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BasicDatePicker(
    title: String?,
    datePlaceholder: String,
    onDismissRequest: () -> Unit,
    confirmButton: @Composable (LocalDate?) -> Unit,
    modifier: Modifier?,
    dismissButton: (@Composable () -> Unit)?,
    date: LocalDate?,
    dateFormatter: (LocalDate) -> String,
    monthFormatter: DateTimeFormatter,
    selectableDate: (LocalDate) -> Boolean,
    selectableYear: (Year) -> Boolean,
    displayYearFrom: Year?,
    displayYearTo: Year?,
    properties: DatePickerConfig?,
) {
    val state = rememberJelloDatePickerState(
        date,
        selectableDate,
        selectableYear,
        displayYearFrom ?: Year.of(DatePickerDefaults.YearRange.first),
        displayYearTo ?: Year.of(DatePickerDefaults.YearRange.last),
    )
    val formatter = remember(dateFormatter, monthFormatter) {
        object : DatePickerFormatter {
            override fun formatMonthYear(monthMillis: Long?, locale: Locale): String? =
                monthMillis?.toLocalDate()?.format(monthFormatter)

            override fun formatDate(dateMillis: Long?, locale: Locale, forContentDescription: Boolean): String? =
                dateMillis?.toLocalDate()?.let(dateFormatter)
        }
    }
    val selected = state.selectedDateMillis?.toLocalDate()
    MaterialDatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { confirmButton(selected) },
        modifier = modifier ?: Modifier,
        dismissButton = dismissButton,
        properties = properties?.toDialogProperties() ?: DialogProperties(usePlatformDefaultWidth = false),
    ) {
        DatePicker(
            state = state,
            dateFormatter = formatter,
            title = title?.let { { Text(it) } },
            headline = { Text(selected?.let(dateFormatter) ?: datePlaceholder) },
        )
    }
}
