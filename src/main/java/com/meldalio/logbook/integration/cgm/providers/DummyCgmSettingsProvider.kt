/*
 * Holds CGM settings only in memory and publishes them as a StateFlow, starting from fixed
 * defaults: mg/dL unit, alarm range 70–180, thresholds 90–160, night-low forecast disabled at
 * midnight, no glucose thresholds, and connection-loss set to true. Each setter replaces one part
 * through MutableStateFlow.update, building a new CgmSettings with copy. Collectors therefore get
 * the whole object again on every real change. Nothing is stored, so a new instance starts from
 * the defaults again.
 */
package com.meldalio.logbook.integration.cgm.providers

import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.settings.GlucoseAlarmsSettings
import com.meldalio.cgm.common.settings.NightLowForecastSettings
import com.meldalio.cgm.common.settings.SensorConnectionLoss
import com.meldalio.cgm.common.settings.SensorExpiry24hours
import com.meldalio.cgm.common.settings.SensorExpiry2hours
import com.meldalio.cgm.common.settings.SensorExpiryReminders
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.mgdl

import java.time.LocalTime

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DummyCgmSettingsProvider : CgmSettingsProvider {

    /**
     * A StateFlow needs an initial value, so these defaults are what collectors see before any
     * setter runs.
     */
    private val _cgmSettings: MutableStateFlow<CgmSettings> = MutableStateFlow(
        CgmSettings(
            sensorAlarms = MeasurementRange(lowerBound = 70.mgdl, upperBound = 180.mgdl),
            sensorAlarmThresholds = MeasurementRange(
                lowerBound = 90.mgdl,
                upperBound = 160.mgdl
            ),
            sensorUnit = GlucoseConcentrationUnit.MG_DL,
            nightLowForecastSettings = NightLowForecastSettings(
                enabled = false,
                time = LocalTime.MIN
            ),
            glucoseAlarmsSettings = GlucoseAlarmsSettings(
                lowGlucoseThresholds = null,
                highGlucoseThresholds = null
            ),
            sensorExpiryReminders = SensorExpiryReminders(),
            sensorConnectionLoss = SensorConnectionLoss(true)
        )
    )

    /**
     * asStateFlow hands out a read-only view, so callers can observe but only the setters below
     * can change the value.
     */
    override val cgmSettings: StateFlow<CgmSettings>
        get() = _cgmSettings.asStateFlow()

    /**
     * If the result equals the current settings, for example disabling an alert that is already
     * off, StateFlow emits nothing.
     */
    override fun setNightLowForecastAlertEnabled(enabled: Boolean) {
        _cgmSettings.update { settings ->
            settings.copy(
                nightLowForecastSettings = _cgmSettings.value.nightLowForecastSettings.copy(
                    enabled = enabled
                )
            )
        }
    }

    /**
     * Only the time changes. The enabled flag keeps its current value.
     */
    override fun setNightLowForecastAlertTime(time: LocalTime) {
        _cgmSettings.update { settings ->
            settings.copy(
                nightLowForecastSettings = _cgmSettings.value.nightLowForecastSettings.copy(
                    time = time
                )
            )
        }
    }

    override fun setSensorConnectionLoss(sensorConnectionLoss: SensorConnectionLoss) {
        _cgmSettings.update { settings ->
            settings.copy(sensorConnectionLoss = sensorConnectionLoss)
        }
    }

    /**
     * The nested copy keeps the 2-hour reminder while it replaces the 24-hour one.
     */
    override fun setSensorExpiry24hours(sensorExpiry24hours: SensorExpiry24hours) {
        _cgmSettings.update { settings ->
            settings.copy(
                sensorExpiryReminders = settings.sensorExpiryReminders.copy(
                    expiry24hours = sensorExpiry24hours
                )
            )
        }
    }

    /**
     * Mirrors the 24-hour setter, so the 24-hour reminder stays as it is.
     */
    override fun setSensorExpiry2hours(sensorExpiry2hours: SensorExpiry2hours) {
        _cgmSettings.update { settings ->
            settings.copy(
                sensorExpiryReminders = settings.sensorExpiryReminders.copy(
                    expiry2hours = sensorExpiry2hours
                )
            )
        }
    }

    /**
     * Low and high thresholds are replaced together. Passing nulls restores the same empty state
     * as the defaults.
     */
    override fun setGlucoseAlarms(glucoseAlarmsSettings: GlucoseAlarmsSettings) {
        _cgmSettings.update { settings ->
            settings.copy(glucoseAlarmsSettings = glucoseAlarmsSettings)
        }
    }
}
