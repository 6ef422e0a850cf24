/*
 * Turns the CGM settings and the alarm notification permission into a stream of view states for
 * the glucose alarm indicator. The active alarm profile and the display unit are read from the
 * settings and combined with the permission flow, and each combination becomes one state. High and
 * low thresholds are formatted in the current unit, or replaced by a localized unknown-value text
 * when that alarm is off.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.indicator

import com.meldalio.cgm.common.currentstatus.glucosealarms.GlucoseAlarmsStateProvider
import com.meldalio.cgm.common.currentstatus.glucosealarms.GlucoseAlarmsViewState
import com.meldalio.cgm.common.glucosealarms.activeProfile
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class DefaultGlucoseAlarmsStateProvider(
    alarmNotificationsEnablementFlowProvider: AlarmNotificationsEnablementFlowProvider,
    cgmSettingsProvider: CgmSettingsProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val resourceProvider: ResourceProvider,
) : GlucoseAlarmsStateProvider {

    /**
     * combine emits only after all three flows have emitted once, then on any change. The settings
     * flow is collected once per projection. The trailing distinctUntilChanged drops a state equal
     * to the previous one, as when an unrelated setting changes.
     */
    override val state: Flow<GlucoseAlarmsViewState> = combine(
        cgmSettingsProvider.cgmSettings.map { it.glucoseAlarmProfiles?.activeProfile },
        cgmSettingsProvider.cgmSettings.map { it.gcDisplayUnit },
        alarmNotificationsEnablementFlowProvider.permissionFlow
    ) { profile, unit, canDisplay ->
        when {
            // The permission check comes first, so a missing permission wins even when there is no
            // active profile.
            !canDisplay -> GlucoseAlarmsViewState.PermissionsNotAllowed
            profile == null -> GlucoseAlarmsViewState.NoActiveProfile
            else -> GlucoseAlarmsViewState.ActiveProfile(
                formatValueOrGetDefault(
                    profile.settings.highAlarmSetting.enabled,
                    profile.settings.highAlarmSetting.threshold,
                    unit,
                ),
                formatValueOrGetDefault(
                    profile.settings.lowAlarmSetting.enabled,
                    profile.settings.lowAlarmSetting.threshold,
                    unit,
                )
            )
        }
    }.distinctUntilChanged()

    private fun formatValueOrGetDefault(
        valueEnabled: Boolean,
        valueToFormat: GlucoseConcentration,
        gcDisplayUnit: GlucoseConcentrationUnit,
    ): String {
        // A disabled alarm's threshold is never formatted. With high enabled and low disabled, the
        // state holds a formatted number and the unknown-value text.
        return if (valueEnabled) {
            glucoseConcentrationFormatter.formatValueOnly(
                valueToFormat,
                gcDisplayUnit,
            )
        } else {
            resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_valueUnknown)
        }
    }
}
