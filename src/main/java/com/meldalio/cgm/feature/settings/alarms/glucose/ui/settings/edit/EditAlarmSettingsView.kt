package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.cgm.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme

/**
 * Renders the high, low and very low alarm rows and reports every user change through onAction,
 * which defaults to a no-op so previews can render without a view model.
 */
@Composable
fun EditAlarmSettingsView(
    state: EditAlarmSettingsUiState,
    modifier: Modifier = Modifier,
    onAction: (EditAlarmSettingsViewModel.Action) -> Unit = {}
) {
    // The spacing lets the column background show as gaps between the surface-coloured rows.
    Column(
        modifier = modifier
            .background(MeldaLioTheme.colors.background)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        EditAlarmSettingView(
            setting = state.highAlarmSetting,
            title = stringResource(R.string.CGM_HighAlarm_Title),
            subtitle = stringResource(R.string.CGM_HighAlarm_Above),
            color = MeldaLioTheme.colors.glucose.high,
            modifier = Modifier
                .background(MeldaLioTheme.colors.surface)
                .testTag("test-tag-meldalio-alarm-profile-edit-settings-high-alarm"),
            // The low alarm input follows only when it is enabled
            imeAction = if (state.lowAlarmSetting.enabled) ImeAction.Next else ImeAction.Done,
            onEnabledChanged = { enabled ->
                onAction(EditAlarmSettingsViewModel.Action.SetHighAlarmEnabled(enabled))
            },
            onInputChanged = { input ->
                onAction(EditAlarmSettingsViewModel.Action.UpdateHighAlarmInput(input))
            }
        )

        // Always Done, because this is the last typed input on the screen.
        EditAlarmSettingView(
            setting = state.lowAlarmSetting,
            title = stringResource(R.string.CGM_LowAlarm_Title),
            subtitle = stringResource(R.string.CGM_LowAlarm_Below),
            color = MeldaLioTheme.colors.glucose.low,
            modifier = Modifier
                .background(MeldaLioTheme.colors.surface)
                .testTag("test-tag-meldalio-alarm-profile-edit-settings-low-alarm"),
            imeAction = ImeAction.Done,
            onEnabledChanged = { enabled ->
                onAction(EditAlarmSettingsViewModel.Action.SetLowAlarmEnabled(enabled))
            },
            onInputChanged = { input ->
                onAction(EditAlarmSettingsViewModel.Action.UpdateLowAlarmInput(input))
            }
        )

        // Only the enabled flag can change here. There is no input callback, so this threshold is
        // not edited on this screen.
        EditVeryLowAlarmSettingView(
            setting = state.veryLowAlarmSetting,
            modifier = Modifier
                .background(MeldaLioTheme.colors.surface)
                .testTag("test-tag-meldalio-alarm-profile-edit-settings-very-low"),
            onEnabledChanged = { enabled ->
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
    // Previewed in the dark theme only.
    MeldaLioTheme(isDark = true) {
        EditAlarmSettingsView(state = state)
    }
}
