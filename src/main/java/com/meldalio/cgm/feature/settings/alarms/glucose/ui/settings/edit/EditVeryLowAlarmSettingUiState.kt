/*
 * Display state for the very low alarm row, with the threshold already formatted.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

data class EditVeryLowAlarmSettingUiState(
    val enabled: Boolean,
    val thresholdWithUnit: String,
    val displayToggle: Boolean,
)
