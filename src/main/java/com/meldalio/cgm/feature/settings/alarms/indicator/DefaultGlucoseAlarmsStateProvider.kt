/*
 * Builds the alarms indicator view state from CGM settings and the alarm notification permission.
 * Each emission from either flow is paired with the latest value of the other and mapped through
 * convertToGlucoseAlarmState. Consecutive equal states are dropped.
 */
package com.meldalio.cgm.feature.settings.alarms.indicator

import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.settings.GlucoseAlarmsSettings
import com.meldalio.cgm.common.strings.R
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class DefaultGlucoseAlarmsStateProvider @Inject constructor(
    alarmNotificationsEnablementFlowProvider: AlarmNotificationsEnablementFlowProvider,
    cgmSettingsProvider: CgmSettingsProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val resourceProvider: ResourceProvider,
) : GlucoseAlarmsStateProvider {
    /**
     * combine produces nothing until both the settings flow and the permission flow have emitted
     * at least once.
     */
    override val state: Flow<GlucoseAlarmsViewState> = cgmSettingsProvider.cgmSettings
        .combine(alarmNotificationsEnablementFlowProvider.permissionFlow) { settings, allowed ->
            convertToGlucoseAlarmState(
                settings.glucoseAlarmsSettings.primaryProfile,
                allowed,
                settings.gcDisplayUnit,
            )
        }
        .distinctUntilChanged()

    private fun convertToGlucoseAlarmState(
        profile: GlucoseAlarmsSettings.AlarmProfile?,
        allowed: Boolean,
        gcDisplayUnit: GlucoseConcentrationUnit,
    ): GlucoseAlarmsViewState = when {
        // Checked first, so missing permission hides even an enabled profile's thresholds.
        !allowed -> GlucoseAlarmsViewState.PermissionsNotAllowed
        // A null primary profile falls through to ActiveProfileDisabled, the same as a profile
        // whose profileEnabled is false.
        profile != null && profile.profileEnabled -> GlucoseAlarmsViewState.ActiveProfileEnabled(
            formatValueOrGetDefault(profile.highAlarmEnabled, profile.highAlarmThreshold, gcDisplayUnit),
            formatValueOrGetDefault(profile.lowAlarmEnabled, profile.lowAlarmThreshold, gcDisplayUnit),
        )
        else -> GlucoseAlarmsViewState.ActiveProfileDisabled
    }

    /**
     * Returns the threshold as a bare number in the display unit when that alarm is on. When it is
     * off, it returns the unknown-value string and ignores the threshold.
     */
    private fun formatValueOrGetDefault(
        valueEnabled: Boolean,
        valueToFormat: GlucoseConcentration,
        gcDisplayUnit: GlucoseConcentrationUnit,
    ): String = if (valueEnabled) {
        glucoseConcentrationFormatter
            .formatValueOnly(valueToFormat, gcDisplayUnit)
    } else {
        resourceProvider.getString(R.string.CGM_valueUnknown)
    }
}
