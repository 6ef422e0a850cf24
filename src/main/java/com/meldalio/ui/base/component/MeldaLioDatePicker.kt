/*
 * Wraps the library date pickers in app-level composables. Each entry point converts its
 * MeldaLioDateFormatters through toJelloDateFormatter and passes every other argument unchanged to
 * DatePickerWithYearRange or DatePickerDialog. Defaults for formatters, the year range, the cancel
 * button and the dialog properties come from MeldaLioDatePickerDefaults. The two extension
 * functions at the end map formatter holders in each direction.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import annotations.Hidden
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import app.datepicker.DateFormatters
import datepicker.DatePickerDialog
import datepicker.DatePickerWithYearRange
import config.DatePickerConfig
import java.time.LocalDate
import java.time.Year

@Composable
@Preview
private fun DatePickerDialogPreview() = MeldaLioComponentPreview {
    previewDialog()
}

@Composable
@Preview
private fun DatePickerPreview() = MeldaLioComponentPreview {
    previewEmptyContent()
}

/**
 * The default formatters are wrapped in remember, so they are built once per composition and not
 * on each recomposition. selectableDate and selectableYear accept every value unless the caller
 * narrows them.
 */
@Hidden
@Composable
fun MeldaLioDatePicker(
    title: String?,
    datePlaceholder: String,
    onDateSelected: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    date: LocalDate? = null,
    formatters: MeldaLioDateFormatters = remember { MeldaLioDatePickerDefaults.dateFormatter() },
    selectableDate: (LocalDate) -> Boolean = { true },
    selectableYear: (Year) -> Boolean = { true },
    displayYearFrom: Year = MeldaLioDatePickerDefaults.displayYearFrom,
    displayYearTo: Year = MeldaLioDatePickerDefaults.displayYearTo
) {
    DatePickerWithYearRange(
        title = title,
        datePlaceholder = datePlaceholder,
        modifier = modifier,
        date = date,
        formatters = formatters.toJelloDateFormatter(),
        selectableDate = selectableDate,
        selectableYear = selectableYear,
        displayYearFrom = displayYearFrom,
        displayYearTo = displayYearTo,
        onDateSelected = onDateSelected
    )
}

/**
 * Unlike MeldaLioDatePicker, it takes no onDateSelected callback. Closing is reported through
 * onDismissRequest, and both buttons are caller-supplied composables, with dismissButton
 * defaulting to the shared cancel content.
 */
@Hidden
@Composable
fun MeldaLioDatePickerDialog(
    title: String?,
    datePlaceholder: String,
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable () -> Unit = { MeldaLioDatePickerDefaults.cancelButtonContent() },
    date: LocalDate? = null,
    formatters: MeldaLioDateFormatters = remember { MeldaLioDatePickerDefaults.dateFormatter() },
    selectableDate: (LocalDate) -> Boolean = { true },
    selectableYear: (Year) -> Boolean = { true },
    displayYearFrom: Year = MeldaLioDatePickerDefaults.displayYearFrom,
    displayYearTo: Year = MeldaLioDatePickerDefaults.displayYearTo,
    properties: DatePickerConfig = MeldaLioDatePickerDefaults.properties
) {
    // The conversion runs on every recomposition and builds a new DateFormatters each time, just
    // as the inline picker does in its argument list.
    val jelloFormatters = formatters.toJelloDateFormatter()
    DatePickerDialog(
        title = title,
        datePlaceholder = datePlaceholder,
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        date = date,
        formatters = jelloFormatters,
        selectableDate = selectableDate,
        selectableYear = selectableYear,
        displayYearFrom = displayYearFrom,
        displayYearTo = displayYearTo,
        properties = properties
    )
}

/**
 * Both conversions pass dateFormatter and monthYearFormatter by position, so each constructor must
 * keep the date formatter first and the month-year formatter second.
 */
fun MeldaLioDateFormatters.toJelloDateFormatter(): DateFormatters = DateFormatters(dateFormatter, monthYearFormatter)

fun DateFormatters.toMeldaLioDateFormatters(): MeldaLioDateFormatters = MeldaLioDateFormatters(dateFormatter, monthYearFormatter)
