/*
 * Renders a confirmation dialog for disabling an alarm profile, with a caller-supplied title and
 * message and two footer buttons. Cancel and any dismiss request call onDismiss, and the disable
 * button calls onDisable. Both callbacks default to no-ops, so the dialog does nothing until the
 * caller wires them, and it is visible only while the caller composes it. Each node carries a tag
 * from AlarmProfileDisableDialogTestTag.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.meldalio.cgm.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioDialog
import com.meldalio.ui.base.component.MeldaLioText

@Composable
internal fun AlarmProfileDisableDialog(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onDisable: () -> Unit = {},
) {
    // onDismissRequest is still wired to onDismiss, even though the properties below turn off
    // back-press and outside-click dismissal.
    MeldaLioDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        title = {
            MeldaLioText(
                text = title,
                modifier = Modifier.testTag(AlarmProfileDisableDialogTestTag.TITLE),
            )
        },
        footer = {
            MeldaLioButton(
                text = stringResource(R.string.CGM_cancel),
                onClick = onDismiss,
                modifier = Modifier.testTag(AlarmProfileDisableDialogTestTag.BUTTON_CANCEL),
            )
            MeldaLioButton(
                text = stringResource(R.string.CGM_DialogDisablePrimaryAlarms_Button),
                onClick = onDisable,
                modifier = Modifier.testTag(AlarmProfileDisableDialogTestTag.BUTTON_DISABLE),
            )
        },
        // The dialog can only be closed through its buttons
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) { paddingValues ->
        MeldaLioText(
            text = message,
            modifier = Modifier
                .padding(paddingValues)
                .testTag(AlarmProfileDisableDialogTestTag.MESSAGE),
        )
    }
}

/**
 * Shows the dialog with placeholder text and no-op callbacks.
 */
@Composable
@Preview
private fun Preview() {
    MeldaLioTheme(true) {
        AlarmProfileDisableDialog(
            title = "Title",
            message = "Message",
        )
    }
}
