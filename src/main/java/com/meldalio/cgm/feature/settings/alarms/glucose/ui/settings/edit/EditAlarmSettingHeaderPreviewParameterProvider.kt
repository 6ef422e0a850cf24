/*
 * Supplies two PreviewData values, each rendered as its own header preview.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Header previews: an enabled setting with its toggle and a disabled one without it.
 */
internal class EditAlarmSettingHeaderPreviewParameterProvider :
    PreviewParameterProvider<EditAlarmSettingHeaderPreviewParameterProvider.PreviewData> {
    /**
     * The second switches off enabled and displayToggle together, so no preview shows a toggle on
     * a disabled header or an enabled header without one.
     */
    override val values: Sequence<PreviewData> = sequenceOf(
        PreviewData(title = "High alarm", enabled = true, color = Color.Yellow, displayToggle = true),
        PreviewData(title = "Low alarm", enabled = false, color = Color.Red, displayToggle = false),
    )

    data class PreviewData(
        val title: String,
        val enabled: Boolean,
        val color: Color,
        val displayToggle: Boolean,
    )
}
