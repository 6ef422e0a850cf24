/*
 * Holds fixed sample data for the glucose alarm profile overview: one time block and several
 * primary and secondary UI states. Each disabled variant is a copy of an enabled state that
 * differs only in profileEnabled. The enabled states differ mainly in the alarm time text: null, a
 * clock range, or "24h".
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.preview

import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewUiState
import java.time.LocalTime

internal object PreviewConstants {

    /**
     * Runs from 13:00 to 17:30 with zero seconds, so both ends fall in the same day.
     */
    internal val TIME_BLOCK = AlarmTime.TimeBlock(
        LocalTime.of(13, 0, 0),
        LocalTime.of(17, 30, 0)
    )

    /**
     * The arguments are positional; the final null is the alarm time text. This sets it apart from
     * the time-block and all-day variants, which are otherwise identical.
     */
    internal val PRIMARY_ALARM_VIEW_STATE = AlarmProfileOverviewUiState.PrimaryAlarmProfileOverviewUiState(
        true,
        "Primary alarms",
        "The app will warn you if your CGM values go beyond these limits. These alarms are active 24 h unless the Secondary alarms are set.",
        "180 mg/dL",
        "70 mg/dL",
        "54 mg/dL",
        null
    )
    /**
     * copy keeps every other field, so edits to PRIMARY_ALARM_VIEW_STATE also change this variant.
     */
    internal val PRIMARY_ALARM_VIEW_STATE_DISABLED = PRIMARY_ALARM_VIEW_STATE.copy(
        profileEnabled = false
    )

    // Primary Alarms with Time Block
    internal val PRIMARY_ALARM_VIEW_STATE_WITH_TIME_BLOCK = AlarmProfileOverviewUiState.PrimaryAlarmProfileOverviewUiState(
        profileEnabled = true,
        profileName = "Primary alarms",
        profileDescription = "The app will warn you if your CGM values go beyond these limits. These alarms are active 24 h unless the Secondary alarms are set.",
        highAlarmThresholdWithUnit = "180 mg/dL",
        lowAlarmThresholdWithUnit = "70 mg/dL",
        veryLowAlarmThresholdWithUnit = "54 mg/dL",
        alarmTime = "07:30 - 21:45"
    )
    /**
     * Only profileEnabled changes, so the "07:30 - 21:45" range still shows in the disabled state.
     */
    internal val PRIMARY_ALARM_VIEW_STATE_WITH_TIME_BLOCK_DISABLED = PRIMARY_ALARM_VIEW_STATE_WITH_TIME_BLOCK.copy(
        profileEnabled = false
    )

    /**
     * Same values as PRIMARY_ALARM_VIEW_STATE except that the alarm time text is "24h" instead of
     * null.
     */
    internal val PRIMARY_ALARM_VIEW_STATE_ALL_DAY = AlarmProfileOverviewUiState.PrimaryAlarmProfileOverviewUiState(
        true,
        "Primary alarms",
        "The app will warn you if your CGM values go beyond these limits. These alarms are active 24 h unless the Secondary alarms are set.",
        "180 mg/dL",
        "70 mg/dL",
        "54 mg/dL",
        "24h"
    )

    /**
     * The description argument is null here. The range "21:45 - 07:30" crosses midnight and is the
     * reverse of the primary time-block range.
     */
    internal val SECONDARY_ALARM_VIEW_STATE = AlarmProfileOverviewUiState.SecondaryAlarmProfileOverviewUiState(
        true,
        "Secondary alarms",
        null,
        "180 mg/dL",
        "70 mg/dL",
        "54 mg/dL",
        "21:45 - 07:30"
    )
    /**
     * Derived by copy, so thresholds and the range stay in step with SECONDARY_ALARM_VIEW_STATE.
     */
    internal val SECONDARY_ALARM_VIEW_STATE_DISABLED = SECONDARY_ALARM_VIEW_STATE.copy(
        profileEnabled = false
    )
}
