package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import java.time.LocalTime
import pickerconfig.TimePickerProperties
import timepicker.TimePickerDialog

/**
 * A Dialog with a time picker.
 * This is a wrapper for the default implementation [TimePickerDialog].
 *
 * @param title The title of the dialog. Will be displayed as a heading.
 * @param onDismissRequest Callback that should be called when the dialog should be dismissed.
 * @param properties Adapts the visual properties of the time picker and its dialog. See
 *   [TimePickerProperties].
 * @param confirmButton The confirm button described with a composable expression.
 */
@Composable
fun MeldaLioTimePickerDialog(
    title: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    time: LocalTime? = null,
    is24Hour: Boolean = MeldaLioTimePickerDefaults.is24Hour(),
    isCompact: Boolean = false,
    isEnabled: Boolean = true,
    properties: TimePickerProperties = MeldaLioTimePickerDefaults.properties,
    content: (@Composable () -> Unit)? = null,
    confirmButton: @Composable (() -> LocalTime) -> Unit,
) {
    // Pure pass-through. The is24Hour default is read from the device setting during composition.
    // confirmButton receives a function returning a LocalTime; calling it when the button is
    // clicked yields the time at that moment rather than one captured earlier.
    TimePickerDialog(
        title = title,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        time = time,
        is24Hour = is24Hour,
        isCompact = isCompact,
        isEnabled = isEnabled,
        properties = properties,
        content = content,
        confirmButton = confirmButton,
    )
}

@Preview
@Composable
private fun Preview() {
    MeldaLioComponentPreview {
    }
}
