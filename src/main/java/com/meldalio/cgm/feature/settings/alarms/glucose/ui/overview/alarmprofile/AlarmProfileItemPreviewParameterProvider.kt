/*
 * Supplies the alarm profile item preview with seven fixed states taken from PreviewConstants, so
 * each one is drawn as its own preview.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.cgm.feature.settings.alarms.glucose.preview.PreviewConstants
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewUiState

internal class AlarmProfileItemPreviewParameterProvider : PreviewParameterProvider<AlarmProfileOverviewUiState> {
    /**
     * The sequence order is the order in which the previews appear; adding a constant here adds
     * one more rendered preview.
     */
    override val values: Sequence<AlarmProfileOverviewUiState> = sequenceOf(
        PreviewConstants.PRIMARY_ALARM_VIEW_STATE,
        PreviewConstants.PRIMARY_ALARM_VIEW_STATE_DISABLED,
        PreviewConstants.PRIMARY_ALARM_VIEW_STATE_WITH_TIME_BLOCK,
        PreviewConstants.PRIMARY_ALARM_VIEW_STATE_WITH_TIME_BLOCK_DISABLED,
        PreviewConstants.PRIMARY_ALARM_VIEW_STATE_ALL_DAY,
        PreviewConstants.SECONDARY_ALARM_VIEW_STATE,
        PreviewConstants.SECONDARY_ALARM_VIEW_STATE_DISABLED,
    )
}
