package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview

/**
 * Represents the state for an overview item of a glucose alarm profile.
 * @property profileName Alarm profile name.
 * @property profileDescription Alarm profile description.
 * @property highAlarmThresholdWithUnit High alarm threshold string including a measurement unit.
 * @property lowAlarmThresholdWithUnit Low alarm threshold string including a measurement unit.
 * @property veryLowAlarmThresholdWithUnit Very low alarm threshold string including a measurement unit.
 */
sealed interface AlarmProfileOverviewUiState {
    val profileEnabled: Boolean
    val profileName: String
    /**
     * Both variants accept a missing description.
     */
    val profileDescription: String?
    val highAlarmThresholdWithUnit: String
    val lowAlarmThresholdWithUnit: String
    val veryLowAlarmThresholdWithUnit: String
    /**
     * This can be null only through the primary variant, because the secondary variant requires a
     * value.
     */
    val alarmTime: String?

    data class PrimaryAlarmProfileOverviewUiState(
        override val profileEnabled: Boolean,
        override val profileName: String,
        override val profileDescription: String?,
        override val highAlarmThresholdWithUnit: String,
        override val lowAlarmThresholdWithUnit: String,
        override val veryLowAlarmThresholdWithUnit: String,
        override val alarmTime: String?,
    ) : AlarmProfileOverviewUiState

    /**
     * The secondary variant narrows alarmTime to a non-null String, which Kotlin allows when
     * overriding a String? val, so a secondary item always carries an alarm time.
     */
    data class SecondaryAlarmProfileOverviewUiState(
        override val profileEnabled: Boolean,
        override val profileName: String,
        override val profileDescription: String?,
        override val highAlarmThresholdWithUnit: String,
        override val lowAlarmThresholdWithUnit: String,
        override val veryLowAlarmThresholdWithUnit: String,
        override val alarmTime: String,
    ) : AlarmProfileOverviewUiState
}
