/*
 * Supplies fixed EditAlarmSettingsUiState samples so Compose previews can render the edit screen
 * in set states. There are four samples. In the first, the high and low alarms are both enabled
 * with valid values. In the second, both are switched off. In the last two, both inputs carry the
 * same out-of-range values with error messages. The very-low setting is enabled with a fixed "54
 * mg/dL" threshold in every sample, so only the high and low settings vary.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Private to this file, so only previews declared here can refer to it by class.
 */
private class EditAlarmSettingHViewPreviewParameterProvider : PreviewParameterProvider<EditAlarmSettingsUiState> {

    /**
     * The array order fixes the preview order, index 0 to 3. In the invalid samples, a high input
     * of 80 falls below the 81 lower bound in its message. A low input of 80 is above the 79 upper
     * bound in its message, so both fields show an error at once.
     */
    override val values: Sequence<EditAlarmSettingsUiState> = arrayOf(
        // Settings enabled
        EditAlarmSettingsUiState(
            highAlarmSetting = EditAlarmSettingUiState(
                enabled = true,
                inputValue = "180",
                inputUnit = "mg/dL",
                displayToggle = true,
                validationErrorMessage = null
            ),
            lowAlarmSetting = EditAlarmSettingUiState(
                enabled = true,
                inputValue = "70",
                inputUnit = "mg/dL",
                displayToggle = true,
                validationErrorMessage = null
            ),
            veryLowAlarmSetting = EditVeryLowAlarmSettingUiState(
                enabled = true,
                thresholdWithUnit = "54 mg/dL",
                displayToggle = true
            )
        ),
        // Settings disabled
        EditAlarmSettingsUiState(
            highAlarmSetting = EditAlarmSettingUiState(
                enabled = false,
                inputValue = "180",
                inputUnit = "mg/dL",
                displayToggle = true,
                validationErrorMessage = null
            ),
            lowAlarmSetting = EditAlarmSettingUiState(
                enabled = false,
                inputValue = "70",
                inputUnit = "mg/dL",
                displayToggle = true,
                validationErrorMessage = null
            ),
            veryLowAlarmSetting = EditVeryLowAlarmSettingUiState(
                enabled = true,
                thresholdWithUnit = "54 mg/dL",
                displayToggle = true
            )
        ),
        // Invalid settings
        EditAlarmSettingsUiState(
            highAlarmSetting = EditAlarmSettingUiState(
                enabled = true,
                inputValue = "80",
                inputUnit = "mg/dL",
                displayToggle = true,
                validationErrorMessage = "Enter a value between 81 and 400."
            ),
            lowAlarmSetting = EditAlarmSettingUiState(
                enabled = true,
                inputValue = "80",
                inputUnit = "mg/dL",
                displayToggle = true,
                validationErrorMessage = "Enter a value between 60 and 79."
            ),
            veryLowAlarmSetting = EditVeryLowAlarmSettingUiState(
                enabled = true,
                thresholdWithUnit = "54 mg/dL",
                displayToggle = true
            )
        ),
        EditAlarmSettingsUiState(
            highAlarmSetting = EditAlarmSettingUiState(
                enabled = true,
                inputValue = "80",
                inputUnit = "mg/dL",
                displayToggle = true,
                validationErrorMessage = "Enter a value between 81 and 400."
            ),
            lowAlarmSetting = EditAlarmSettingUiState(
                enabled = true,
                inputValue = "80",
                inputUnit = "mg/dL",
                displayToggle = true,
                validationErrorMessage = "Enter a value between 60 and 79."
            ),
            veryLowAlarmSetting = EditVeryLowAlarmSettingUiState(
                enabled = true,
                thresholdWithUnit = "54 mg/dL",
                displayToggle = true
            )
        )
    ).asSequence()

    /**
     * Returning null for every index gives the samples no custom labels, so the preview tool falls
     * back to its default naming.
     */
    override fun getDisplayName(index: Int): String? = null
}
