/*
 * Renders the glucose alarm edit screen as a vertical column of three rows: high, low and very
 * low, each built from its own part of EditAlarmSettingsUiState. The view keeps no state of its
 * own. Every toggle or text change is wrapped in an EditAlarmSettingsViewModel.Action and passed
 * up through onAction, so the screen changes only when the caller supplies a new state. The order
 * of the rows matters for keyboard navigation, because the high row's IME action depends on
 * whether the low row is enabled.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.meldalio.android.companion.R as CompanionR
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.cgm.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme

/**
 * onAction defaults to a no-op, so callers such as the preview can render the screen without
 * handling events, and any input is then dropped.
 */
@Composable
fun EditAlarmSettingsView(
    state: EditAlarmSettingsUiState,
    modifier: Modifier = Modifier,
    onAction: (EditAlarmSettingsViewModel.Action) -> Unit = {}
) {
    // The caller's modifier is applied before the background, so any padding it adds sits outside
    // the background. Rows are separated by the theme spacing and drawn on the surface color
    // against the column's background color.
    Column(
        modifier = modifier
            .background(MeldaLioTheme.colors.background)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        EditAlarmSettingView(
            state = state.highAlarmSetting,
            title = stringResource(R.string.CGM_HighAlarm_Title),
            inputLabel = stringResource(R.string.CGM_HighAlarm_Above),
            color = colorResource(CompanionR.color.agp_high_500),
            modifier = Modifier
                .background(MeldaLioTheme.colors.surface)
                .testTag("test-tag-meldalio-alarm-profile-edit-settings-high-alarm"),
            // The low alarm input follows only when it is enabled
            imeAction = if (state.lowAlarmSetting.enabled) ImeAction.Next else ImeAction.Done,
            onDisplayToggleChanged = { enabled ->
                onAction(EditAlarmSettingsViewModel.Action.SetHighAlarmEnabled(enabled))
            },
            onAlarmInputChanged = { input ->
                onAction(EditAlarmSettingsViewModel.Action.UpdateHighAlarmInput(input))
            }
        )

        // The low row always ends keyboard entry with Done because no text input follows it, and
        // the very low row below has only a toggle.
        EditAlarmSettingView(
            state = state.lowAlarmSetting,
            title = stringResource(R.string.CGM_LowAlarm_Title),
            inputLabel = stringResource(R.string.CGM_LowAlarm_Below),
            color = colorResource(CompanionR.color.agp_low_500),
            modifier = Modifier
                .background(MeldaLioTheme.colors.surface)
                .testTag("test-tag-meldalio-alarm-profile-edit-settings-low-alarm"),
            imeAction = ImeAction.Done,
            onDisplayToggleChanged = { enabled ->
                onAction(EditAlarmSettingsViewModel.Action.SetLowAlarmEnabled(enabled))
            },
            onAlarmInputChanged = { input ->
                onAction(EditAlarmSettingsViewModel.Action.UpdateLowAlarmInput(input))
            }
        )

        // Each row has its own test tag, which lets UI tests find it without depending on the
        // localized title text.
        EditVeryLowAlarmSettingView(
            state = state.veryLowAlarmSetting,
            modifier = Modifier
                .background(MeldaLioTheme.colors.surface)
                .testTag("test-tag-meldalio-alarm-profile-edit-settings-very-low"),
            onToggleChanged = { enabled ->
                onAction(EditAlarmSettingsViewModel.Action.SetVeryLowAlarmEnabled(enabled))
            }
        )
    }
}

@Preview
@Composable
private fun Preview(
    state: EditAlarmSettingsUiState,
) {
    MeldaLioTheme(true) {
        EditAlarmSettingsView(state = state)
    }
}
