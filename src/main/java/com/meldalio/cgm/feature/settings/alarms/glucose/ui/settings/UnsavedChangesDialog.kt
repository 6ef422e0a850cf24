/*
 * Asks the user whether to drop unsaved edits, offering a discard button and a keep-editing
 * button. The dialog only reports the choice through the two callbacks and does not hide itself,
 * so the caller must stop showing it when either one fires. A dismiss request is routed to
 * onKeepEditing, so closing the dialog keeps the edits instead of losing them.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings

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
public fun UnsavedChangesDialog(
  modifier: Modifier = Modifier,
  onKeepEditing: () -> Unit = {},
  onDiscardChanges: () -> Unit = {},
) {
  MeldaLioDialog(
    onDismissRequest = onKeepEditing,
    modifier = modifier,
    title = {
      MeldaLioText(stringResource(R.string.CGM_UnsavedChangesTitle))
    },
    footer = {
      MeldaLioButton(
        text = stringResource(R.string.CGM_DiscardChanges),
        onClick = onDiscardChanges,
        modifier = Modifier.testTag("test-tag-meldalio-alarm-profile-disable-dialog-button-discard-changes"),
      )
      MeldaLioButton(
        text = stringResource(R.string.CGM_keepEditing),
        onClick = onKeepEditing,
        modifier = Modifier.testTag("test-tag-meldalio-alarm-profile-disable-dialog-button-keep-editing"),
      )
    },
    // The dialog can only be left through its buttons.
    properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
  ) { padding ->
    MeldaLioText(text = stringResource(R.string.CGM_UnsavedChangesDesc), modifier = Modifier.padding(padding))
  }
}

@Preview
@Composable
private fun Preview() {
  MeldaLioTheme(true) {
    // Both callbacks are left at their no-op defaults, so the buttons do nothing in the preview.
    UnsavedChangesDialog()
  }
}
