/*
 * Supplies eight fixed AlarmProfileOverviewViewModel.State values to Compose previews, so the
 * overview screen can be rendered in its main visual combinations without a live view model. Each
 * state pairs a primary alarm view state from PreviewConstants with an optional secondary one, a
 * disable-dialog visibility and a trailing boolean that is true only in the first entry.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.cgm.feature.settings.alarms.glucose.preview.PreviewConstants
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmProfileDisableDialogVisibility

internal class AlarmProfileOverviewViewPreviewParameterProvider :
    PreviewParameterProvider<AlarmProfileOverviewViewModel.State> {
    /**
     * Preview tooling renders one preview per element, in array order. The entries step through no
     * secondary profile (null), then a present secondary profile, each dialog variant, a primary
     * profile with a time block, both profiles disabled, and an all-day primary profile. The
     * fourth entry feeds the secondary state's alarmTime into the primary dialog, so that preview
     * shows real time text.
     */
    override val values = arrayOf(
        AlarmProfileOverviewViewModel.State(
            PreviewConstants.PRIMARY_ALARM_VIEW_STATE,
            null,
            AlarmProfileDisableDialogVisibility.Hide,
            true
        ),
        AlarmProfileOverviewViewModel.State(
            PreviewConstants.PRIMARY_ALARM_VIEW_STATE,
            null,
            AlarmProfileDisableDialogVisibility.Hide,
            false
        ),
        AlarmProfileOverviewViewModel.State(
            PreviewConstants.PRIMARY_ALARM_VIEW_STATE,
            PreviewConstants.SECONDARY_ALARM_VIEW_STATE,
            AlarmProfileDisableDialogVisibility.Hide,
            false
        ),
        AlarmProfileOverviewViewModel.State(
            PreviewConstants.PRIMARY_ALARM_VIEW_STATE,
            PreviewConstants.SECONDARY_ALARM_VIEW_STATE,
            AlarmProfileDisableDialogVisibility.DisplayForPrimaryAlarm(
                formattedSecondaryAlarmProfileTimeBlock = PreviewConstants.SECONDARY_ALARM_VIEW_STATE.alarmTime
            ),
            false
        ),
        AlarmProfileOverviewViewModel.State(
            PreviewConstants.PRIMARY_ALARM_VIEW_STATE,
            PreviewConstants.SECONDARY_ALARM_VIEW_STATE,
            AlarmProfileDisableDialogVisibility.DisplayForSecondaryAlarm,
            false
        ),
        AlarmProfileOverviewViewModel.State(
            PreviewConstants.PRIMARY_ALARM_VIEW_STATE_WITH_TIME_BLOCK,
            PreviewConstants.SECONDARY_ALARM_VIEW_STATE,
            AlarmProfileDisableDialogVisibility.Hide,
            false
        ),
        AlarmProfileOverviewViewModel.State(
            PreviewConstants.PRIMARY_ALARM_VIEW_STATE_DISABLED,
            PreviewConstants.SECONDARY_ALARM_VIEW_STATE_DISABLED,
            AlarmProfileDisableDialogVisibility.Hide,
            false
        ),
        AlarmProfileOverviewViewModel.State(
            PreviewConstants.PRIMARY_ALARM_VIEW_STATE_ALL_DAY,
            PreviewConstants.SECONDARY_ALARM_VIEW_STATE_DISABLED,
            AlarmProfileDisableDialogVisibility.Hide,
            false
        ),
    ).asSequence()
}
