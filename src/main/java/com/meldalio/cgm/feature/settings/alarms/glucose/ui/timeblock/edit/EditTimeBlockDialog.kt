/*
 * Shows a time picker dialog for choosing one end of an alarm time block, with Cancel and OK
 * buttons, plus a light and dark preview of it. The caller gives the starting time and the clock
 * format. The picked time reaches the caller only when OK is pressed; every other way out calls
 * onDismiss.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.preview.PreviewConstants
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioTimePickerDialog
import java.time.LocalTime

/**
 * Both callbacks default to no-ops, so a caller such as the preview below can render the dialog
 * without handling any result.
 */
@Composable
internal fun EditTimeBlockDialog(
    title: String,
    time: LocalTime,
    is24HourFormat: Boolean,
    modifier: Modifier = Modifier,
    onDialogConfirmed: (LocalTime) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // onDismiss handles both the dialog's own dismissal and the Cancel button. Only the OK button
    // reports a time through onDialogConfirmed. The built dialog has one button slot, which holds both.
    MeldaLioTimePickerDialog(
        title = title,
        onDismissRequest = onDismiss,
        modifier = modifier,
        time = time,
        is24Hour = is24HourFormat,
        confirmButton = { selectedTime ->
            Row {
                // Cancel comes first in the row, ahead of OK, and both buttons carry test tags so
                // UI tests can click them.
                MeldaLioButton(
                    text = stringResource(R.string.CGM_cancel),
                    variant = MeldaLioButtonVariant.Borderless,
                    onClick = onDismiss,
                    modifier = Modifier.testTag(EditTimeBlockDialogTestTag.BUTTON_DISMISS),
                )
                // selectedTime is a function rather than a value, so it is read at click time and
                // gives whatever the picker holds then, not the time passed in.
                MeldaLioButton(
                    text = stringResource(R.string.CGM_ok),
                    variant = MeldaLioButtonVariant.Borderless,
                    onClick = { onDialogConfirmed(selectedTime()) },
                    modifier = Modifier.testTag(EditTimeBlockDialogTestTag.BUTTON_CONFIRM),
                )
            }
        },
    )
}

/**
 * PreviewLightDark renders this preview twice, once in light mode and once in dark mode.
 */
@PreviewLightDark
@Composable
private fun Preview() {
    MeldaLioTheme(true) {
        EditTimeBlockDialog(
            title = "Starts at",
            time = PreviewConstants.TIME_BLOCK
                .startTime,
            is24HourFormat = true,
        )
    }
}
