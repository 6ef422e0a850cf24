/*
 * Pairs three EditAlarmSettingUiState values with the title, input label and colour that each
 * preview shows beside the state.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Setting previews: a valid enabled input, an input with its validation message, and a disabled
 * setting.
 */
internal class EditAlarmSettingViewPreviewParameterProvider :
    PreviewParameterProvider<EditAlarmSettingViewPreviewParameterProvider.PreviewData> {
    /**
     * The first two differ only in the fifth argument, null versus a range text, and the third
     * sets the first Boolean to false.
     */
    override val values: Sequence<PreviewData> = sequenceOf(
        PreviewData(EditAlarmSettingUiState(true, "180", "mg/dL", true, null), "High alarm", "Above", Color.Yellow),
        PreviewData(EditAlarmSettingUiState(true, "80", "mg/dL", true, "81 - 400 mg/dL"), "High alarm", "Above", Color.Yellow),
        PreviewData(EditAlarmSettingUiState(false, "70", "mg/dL", true, null), "Low alarm", "Below", Color.Red),
    )

    data class PreviewData(
        val state: EditAlarmSettingUiState,
        val title: String,
        val inputLabel: String,
        val color: Color,
    )
}
