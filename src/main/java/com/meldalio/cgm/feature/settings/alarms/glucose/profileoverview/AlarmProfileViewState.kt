/*
 * Holds the display state of one glucose alarm profile as a sealed interface with two data-class
 * variants that share the same properties. Because the interface is sealed, a `when` over the
 * state must cover both variants.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview

import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

sealed interface AlarmProfileViewState {
    val profileEnabled: Boolean
    val profileName: CharSequence
    val profileDescription: CharSequence?
    val gcDisplayUnit: GlucoseConcentrationUnit
    val alarmSettings: AlarmSettings
    /**
     * Null is allowed here because the primary variant may have no alarm time.
     */
    val alarmTime: AlarmTime?
    
    data class PrimaryAlarmProfileViewState(
        override val profileEnabled: Boolean,
        override val profileName: CharSequence,
        override val profileDescription: CharSequence?,
        override val gcDisplayUnit: GlucoseConcentrationUnit,
        override val alarmSettings: AlarmSettings,
        override val alarmTime: AlarmTime?,
    ) : AlarmProfileViewState
    
    /**
     * Unlike the primary variant, this one requires a concrete time block, so it can be neither
     * all-day nor null.
     */
    data class SecondaryAlarmProfileViewState(
        override val profileEnabled: Boolean,
        override val profileName: CharSequence,
        override val profileDescription: CharSequence?,
        override val gcDisplayUnit: GlucoseConcentrationUnit,
        override val alarmSettings: AlarmSettings,
        override val alarmTime: AlarmTime.TimeBlock,
    ) : AlarmProfileViewState
}
