// Stand-in for the Jello design system's date picker dialog (the maker's design-system library, not served
// anywhere): Material3's DatePickerDialog around the date picker, with the caller's confirm and dismiss buttons.
package datepicker

import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import app.datepicker.DateFormatters
import config.DatePickerConfig
import java.time.LocalDate
import java.time.Year
import androidx.compose.material3.DatePickerDialog as MaterialDatePickerDialog

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DatePickerDialog(
    title: String?,
    datePlaceholder: String,
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    date: LocalDate? = null,
    formatters: DateFormatters,
    selectableDate: (LocalDate) -> Boolean = { true },
    selectableYear: (Year) -> Boolean = { true },
    displayYearFrom: Year,
    displayYearTo: Year,
    properties: DatePickerConfig? = null,
) {
    val state = rememberJelloDatePickerState(date, selectableDate, selectableYear, displayYearFrom, displayYearTo)
    MaterialDatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        properties = properties?.toDialogProperties() ?: DialogProperties(usePlatformDefaultWidth = false),
    ) {
        DatePicker(
            state = state,
            title = title?.let { { Text(it) } },
            headline = { Text(state.selectedDateMillis?.toLocalDate()?.format(formatters.dateFormatter) ?: datePlaceholder) },
        )
    }
}
