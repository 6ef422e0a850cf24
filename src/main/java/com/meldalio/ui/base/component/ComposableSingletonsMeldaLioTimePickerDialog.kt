/*
 * Shows a demo time picker dialog that is already open and has a title, with Cancel and Ok button
 * slots filled by the two helper composables below.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import java.time.LocalTime

@Composable
private fun ColumnScope.timePickerDialogPreview() {
    MeldaLioTimePickerDialog(
        title = "Select time",
        showInitially = true,
        onDismissRequest = { },
        cancelButton = { cancelButtonContent() },
        okButton = { time -> okButtonContent(time) },
    )
}

@Composable
private fun cancelButtonContent() {
    MeldaLioButton(
        text = "Cancel",
        onClick = { },
    )
}

@Composable
private fun okButtonContent(time: LocalTime) {
    MeldaLioButton(
        text = "Ok",
        onClick = { },
    )
}
