// Stand-in for the Jello design system's time picker dialog (the maker's design-system library, not served
// anywhere): Material3's time picker (its dial, or the compact keyboard input) in a dialog under the title, starting
// at the given time (now when none), the caller's content below it and its confirm button at the end, handed a
// function that reads the time picked at that moment (an optional dismiss button stands before it). Material3 1.3's picker has no disabled state, so isEnabled
// is not honoured.
package timepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import pickerconfig.TimePickerProperties
import tokens.LocalJelloDimens
import java.time.LocalTime

val DefaultTimePickerProperties: TimePickerProperties = TimePickerProperties()

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerDialog(
    title: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    time: LocalTime? = null,
    is24Hour: Boolean = false,
    isCompact: Boolean = false,
    @Suppress("UNUSED_PARAMETER") isEnabled: Boolean = true,
    properties: TimePickerProperties = DefaultTimePickerProperties,
    content: (@Composable () -> Unit)? = null,
    dismissButton: (@Composable () -> Unit)? = null,
    confirmButton: @Composable (() -> LocalTime) -> Unit,
) {
    val initial = time ?: LocalTime.now()
    val state = rememberTimePickerState(initial.hour, initial.minute, is24Hour)
    val padding = LocalJelloDimens.current.spacingLarge
    Dialog(onDismissRequest = onDismissRequest, properties = properties.toDialogProperties()) {
        Surface(modifier = modifier, shape = AlertDialogDefaults.shape, color = AlertDialogDefaults.containerColor) {
            Column(modifier = Modifier.padding(padding), verticalArrangement = Arrangement.spacedBy(padding)) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                if (isCompact) TimeInput(state) else TimePicker(state)
                content?.invoke()
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    dismissButton?.invoke()
                    confirmButton { LocalTime.of(state.hour, state.minute) }
                }
            }
        }
    }
}
