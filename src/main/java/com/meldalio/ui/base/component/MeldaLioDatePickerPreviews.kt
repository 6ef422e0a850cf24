/*
 * Provides two column-scoped previews, one for the inline date picker and one for its dialog
 * variant. Both receive the same label and placeholder text and empty callbacks.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * The inline picker takes only a label, placeholder text and a date callback, with no buttons.
 */
@Composable
internal fun ColumnScope.datePickerPreview() {
    MeldaLioDatePicker(
        labelText = "Select Date",
        selectedText = "No date selected",
        selectedDateAction = { },
    )
}

@Composable
internal fun ColumnScope.datePickerDialogPreview() {
    // This preview wraps the dialog in its own Column, while the inline preview draws straight
    // into the receiver scope.
    Column {
        // Ok and Cancel are passed as composable slots, so the dialog decides where they go.
        MeldaLioDatePickerDialog(
            labelText = "Select Date",
            selectedText = "No date selected",
            selectedDateAction = { },
            // The confirm button receives the currently selected date.
            okButton = {
                MeldaLioButton(
                    text = "Ok",
                    action = { },
                )
            },
            cancelButton = {
                MeldaLioButton(
                    text = "Cancel",
                    action = { },
                )
            }
        )
    }
}
