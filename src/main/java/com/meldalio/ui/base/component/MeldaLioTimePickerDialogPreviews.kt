/*
 * Previews a 24-hour time picker dialog whose cancel and ok slots each draw a button bound to an
 * empty action. The ok slot is handed the picked LocalTime and ignores it.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import java.time.LocalTime

@Composable
internal fun ColumnScope.timePickerPreview() {
    MeldaLioTimePickerDialog(
        title = "Select time",
        onCancel = ::emptyCancelAction,
        format24Hour = true,
        cancelButtonContent = { cancelButtonContent() },
        okButtonContent = { time -> okButtonContent(time) },
    )
}

@Composable
private fun cancelButtonContent() {
    MeldaLioButton(
        text = "Cancel",
        onClick = ::emptyCancelAction,
    )
}

@Composable
private fun okButtonContent(@Suppress("UNUSED_PARAMETER") time: LocalTime) {
    MeldaLioButton(
        text = "Ok",
        onClick = ::emptyOkAction,
    )
}

private fun emptyCancelAction() {
}

private fun emptyOkAction() {
}
