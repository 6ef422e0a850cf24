package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Preview Composable function for empty date picker.
 *
 * Displays a date picker with no date selected.
 */
@Composable
fun ColumnScope.previewEmptyContent()
{
    MeldaLioDatePicker(
        title = "Select Date",
        datePlaceholder = "No date selected",
        onDateSelected = {}
    )
}

/**
 * Preview Composable function for date picker dialog.
 *
 * Displays a date picker dialog with ok and cancel buttons in a column layout.
 */
@Composable
fun ColumnScope.previewDialog()
{
    Column(
        modifier = Modifier
    ) {
        // The ok slot receives the picked date but ignores it. No button and no onDismiss does
        // anything, so the dialog never closes from here.
        MeldaLioDatePickerDialog(
            title = "Select Date",
            datePlaceholder = "No date selected",
            onDismissRequest = {},
            confirmButton = { MeldaLioButton(text = "Ok", onClick = {}) },
            dismissButton = { MeldaLioButton(text = "Cancel", onClick = {}) }
        )
    }
}
