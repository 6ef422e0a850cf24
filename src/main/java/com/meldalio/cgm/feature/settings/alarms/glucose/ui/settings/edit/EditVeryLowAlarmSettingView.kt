/*
 * Renders the editing card for the very low glucose alarm: a header with title, accent color and
 * optional toggle, then the threshold and a medical-reasons note. Every shown value comes from
 * EditVeryLowAlarmSettingUiState, and toggle changes only leave through onToggleChanged, so the
 * caller must supply a new state for anything to change. A private preview renders the card once
 * per entry of its preview parameter provider.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditVeryLowAlarmSettingViewPreviewParameterProvider.PreviewData
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioText

/**
 * Stateless: it remembers nothing. Flipping the toggle changes nothing on screen until the caller
 * passes a state with a different enabled value. The default no-op callback suits read-only use
 * such as previews.
 */
@Composable
fun EditVeryLowAlarmSettingView(
    state: EditVeryLowAlarmSettingUiState,
    modifier: Modifier = Modifier,
    onToggleChanged: (Boolean) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = MeldaLioTheme.dimens.spacingLarge, horizontal = MeldaLioTheme.dimens.spacingLarge),
    ) {
        // state.enabled feeds both the header and the condition below, so both read the same value
        // within one composition.
        EditAlarmSettingHeader(
            alarmSettingTitle = stringResource(R.string.CGM_VeryLowAlarm_Title),
            enabled = state.enabled,
            color = MeldaLioTheme.colors.accent,
            displayToggle = state.displayToggle,
            onToggleChanged = onToggleChanged,
        )
        // Threshold and disclaimer are only shown while the alarm is enabled
        if (state.enabled) {
            Column {
                // UI tests find the threshold text by its tag. That tag is absent from the tree
                // while enabled is false.
                MeldaLioText(
                    text = state.thresholdWithUnit,
                    style = MeldaLioTheme.typography.title,
                    modifier = Modifier
                        .padding(vertical = MeldaLioTheme.dimens.spacingLarge)
                        .testTag(EditVeryLowAlarmSettingViewTestTag.THRESHOLD_WITH_UNIT),
                )
                MeldaLioText(
                    text = stringResource(R.string.CGM_VeryLowAlarm_MedicalReasons),
                    style = MeldaLioTheme.typography.body,
                    color = MeldaLioTheme.colors.textSecondary,
                    modifier = Modifier
                        .testTag(EditVeryLowAlarmSettingViewTestTag.DESCRIPTION),
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(EditVeryLowAlarmSettingViewPreviewParameterProvider::class) data: PreviewData,
) {
    MeldaLioTheme(true) {
        // displayToggle is fixed to true, so only enabled and thresholdWithUnit differ between
        // preview entries.
        EditVeryLowAlarmSettingView(
            EditVeryLowAlarmSettingUiState(
                enabled = data.enabled,
                thresholdWithUnit = data.thresholdWithUnit,
                displayToggle = true,
            ),
        )
    }
}
