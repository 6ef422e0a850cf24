/*
 * Supplies two sample inputs to the very low alarm preview: one enabled with a threshold text, and
 * one disabled.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class EditVeryLowAlarmSettingViewPreviewParameterProvider : PreviewParameterProvider<EditVeryLowAlarmSettingViewPreviewParameterProvider.PreviewData> {
    override val values: Sequence<PreviewData> = sequenceOf(
        PreviewData(
            enabled = true,
            thresholdWithUnit = "54 mg/dL",
        ),
        PreviewData(
            enabled = false,
            thresholdWithUnit = "",
        ),
    )

    /**
     * Holds only the fields that vary between previews. The preview sets displayToggle itself.
     */
    data class PreviewData(
        val enabled: Boolean,
        val thresholdWithUnit: String,
    )
}
