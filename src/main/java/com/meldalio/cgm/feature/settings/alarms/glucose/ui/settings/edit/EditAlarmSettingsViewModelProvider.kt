/*
 * Builds an EditAlarmSettingsViewModel for one editing session. The unit, current alarm settings
 * and force flag come from each call, while the validator and formatter are held once by the
 * provider and shared with every view model it creates.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmSettingsValidator
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter

class EditAlarmSettingsViewModelProvider(
    private val alarmSettingsValidator: AlarmSettingsValidator,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) {
    /**
     * Each call returns a new view model, and nothing is cached between calls.
     */
    fun provide(
        gcDisplayUnit: GlucoseConcentrationUnit,
        alarmSettings: AlarmSettings,
        forceAlarmsEnabled: Boolean
    ) = EditAlarmSettingsViewModel(
        initialGcDisplayUnit = gcDisplayUnit,
        initialAlarmSettings = alarmSettings,
        forceAlarmsEnabled = forceAlarmsEnabled,
        alarmSettingsValidator = alarmSettingsValidator,
        glucoseConcentrationFormatter = glucoseConcentrationFormatter
    )
}
