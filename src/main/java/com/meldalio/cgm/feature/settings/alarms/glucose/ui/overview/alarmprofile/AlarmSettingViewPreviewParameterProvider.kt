/*
 * Feeds three AlarmSettingPreviewData values to a preview, which Compose renders once per value.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * One preview row per alarm setting of a profile, each with its threshold text and range colour.
 */
internal class AlarmSettingViewPreviewParameterProvider :
    PreviewParameterProvider<AlarmSettingViewPreviewParameterProvider.AlarmSettingPreviewData> {
    /**
     * Thresholds are ready-made text, so no unit formatting is exercised; the high alarm uses
     * yellow and both low levels use red.
     */
    override val values: Sequence<AlarmSettingPreviewData> = sequenceOf(
        AlarmSettingPreviewData(title = "High alarm", threshold = "180 mg/dL", color = Color.Yellow),
        AlarmSettingPreviewData(title = "Low alarm", threshold = "70 mg/dL", color = Color.Red),
        AlarmSettingPreviewData(title = "Very low alarm", threshold = "54 mg/dL", color = Color.Red),
    )

    /**
     * Bundles title, threshold text and colour, because a provider yields one value per preview.
     */
    data class AlarmSettingPreviewData(
        val title: String,
        val threshold: String,
        val color: Color,
    )
}
