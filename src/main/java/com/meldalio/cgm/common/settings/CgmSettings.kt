/*
 * Bundles the glucose ranges, display unit, alarm profiles, alert and reminder settings, pattern
 * settings and diabetes type into one immutable value. Alarm profiles and diabetes type may be
 * null, and glucoseAlarmsSettings turns absent profiles into a default form object, so callers
 * never handle null there.
 */
package com.meldalio.cgm.common.settings

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.therapy.DiabetesType

/**
 * The generated equals and copy cover only the ten constructor fields, while glucoseAlarmsSettings
 * is rebuilt on every read and plays no part in equality.
 */
data class CgmSettings(
    val hypoHyperRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
    val targetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
    val gcDisplayUnit: GlucoseConcentrationUnit,
    val nightLowSettings: NightLowSettings,
    val glucoseAlarmProfiles: GlucoseAlarmProfiles?,
    val lowGlucosePredictSettings: LowGlucosePredictSettings,
    val sensorExpiryReminders: SensorExpiryReminders,
    val sensorConnectionLoss: SensorConnectionLoss,
    val patternSettings: PatternSettings,
    val diabetesType: DiabetesType?,
) {
    /**
     * The alarm profiles in the GlucoseAlarmsSettings form; with no profiles stored it holds neither.
     */
    val glucoseAlarmsSettings: GlucoseAlarmsSettings
        get() = glucoseAlarmProfiles?.toGlucoseAlarmsSettings() ?: GlucoseAlarmsSettings()
}
