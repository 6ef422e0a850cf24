/*
 * Renders settings from a view-model State: an optional alert dialog, then a full-size column with
 * one row per item. Each item is matched on its type. Text items become text rows and switch items
 * become toggle rows, with labels and icons resolved from resource ids. The preview draws the same
 * view inside the theme.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.icons.meldaLioIconResource
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialog

@Composable
fun BolusCalculatorSettingsView(
    state: BolusCalculatorSettingsViewModel.State
) {
    // The dialog is composed only while alertDialogData is non-null, so setting it to null in
    // state removes the dialog.
    if (state.alertDialogData != null) {
        MeldaLioAlertDialog(composeAlertDialogData = state.alertDialogData)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // The index goes into each row's test tag, so the first item gets suffix 0 and the second
        // gets 1. Tags stay distinct even when two items share a label.
        state.items.forEachIndexed { index, item ->
            when (item) {
                is BolusCalculatorSettingsViewModel.Item.Text -> {
                    BolusCalculatorSettingsTextItem(
                        label = stringResource(item.label),
                        icon = meldaLioIconResource(item.icon),
                        onClick = item.onClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("test-tag-meldalio-bolus-calculator-settings-item-text-$index")
                    )
                }

                is BolusCalculatorSettingsViewModel.Item.Switch -> {
                    // checked comes straight from item.value, so the switch shows whatever the
                    // current State holds.
                    BolusCalculatorSettingsToggleItem(
                        label = stringResource(item.label),
                        icon = meldaLioIconResource(item.icon),
                        checked = item.value,
                        onClick = item.onClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("test-tag-meldalio-bolus-calculator-settings-item-toggle-$index")
                    )
                }
            }
        }
    }
}

/**
 * The preview uses the same MeldaLioTheme(true) wrapper as the screen's content, so both render
 * under the same theme.
 */
@MeldaLioPreviews
@Composable
private fun Preview(
    state: BolusCalculatorSettingsViewModel.State,
) {
    MeldaLioTheme(true) {
        BolusCalculatorSettingsView(state)
    }
}
