/*
 * Holds one editable alarm's toggle state, raw text input, unit, toggle visibility and optional
 * error message.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

data class EditAlarmSettingUiState(
    val enabled: Boolean,
    val inputValue: String,
    val inputUnit: String,
    val displayToggle: Boolean,
    val validationErrorMessage: String?
)
