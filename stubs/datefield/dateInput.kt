// Stand-in for the Jello design system's date input (the maker's design-system library, not served anywhere):
// a read-only Jello input showing the formatted date; tapping it opens the date picker dialog, whose confirm
// button reports the chosen date.
package datefield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.datepicker.DateFormatters
import datepicker.DatePickerWithYearRange
import textfield.textInput
import java.time.LocalDate
import java.time.Year
import androidx.compose.material3.DatePickerDialog as MaterialDatePickerDialog

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun dateInput(
    label: String,
    date: LocalDate,
    onDateChange: (LocalDate) -> Unit,
    datePickerTitle: String,
    datePickerDatePlaceholder: String,
    datePickerConfirmButtonText: String,
    datePickerCancelButtonText: String?,
    modifier: Modifier = Modifier,
    formatter: DateFormatters,
    supportingText: String? = null,
    hasError: Boolean = false,
    placeholder: String? = null,
    enabled: Boolean = true,
    isRequired: Boolean = false,
    isDateSelectable: (LocalDate) -> Boolean = { true },
    isYearSelectable: (Year) -> Boolean = { true },
    displayYearFrom: Year,
    displayYearTo: Year,
) {
    var showPicker by rememberSaveable { mutableStateOf(false) }
    Box(modifier = modifier) {
    textInput(
        text = date.format(formatter.dateFormatter),
        label = label,
        onTextChange = {},
        supportingText = supportingText,
        hasError = hasError,
        placeholder = placeholder,
        readOnly = true,
        enabled = enabled,
        isRequired = isRequired,
        singleLine = true,
    )
        // The field is read-only: a tap anywhere on it opens the picker.
        Box(modifier = Modifier.matchParentSize().clickable(enabled = enabled) { showPicker = true })
    }
    if (showPicker) {
        var picked by remember { mutableStateOf(date) }
        MaterialDatePickerDialog(
            onDismissRequest = { showPicker = false },
            confirmButton = {
                TextButton(onClick = {
                    showPicker = false
                    onDateChange(picked)
                }) { Text(datePickerConfirmButtonText) }
            },
            dismissButton = datePickerCancelButtonText?.let { text ->
                { TextButton(onClick = { showPicker = false }) { Text(text) } }
            },
        ) {
            DatePickerWithYearRange(
                title = datePickerTitle,
                datePlaceholder = datePickerDatePlaceholder,
                date = picked,
                formatters = formatter,
                selectableDate = isDateSelectable,
                selectableYear = isYearSelectable,
                displayYearFrom = displayYearFrom,
                displayYearTo = displayYearTo,
                onDateSelected = { picked = it },
            )
        }
    }
}
