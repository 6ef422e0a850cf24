/*
 * Persists the user's insulin pump, blood glucose meters and CGM sensor in UserPreferences as key
 * strings, and turns them back into the generated settings enums on read. Each setter writes its
 * value and then calls save, so a change is stored at once. The CGM sensor is also exposed as a
 * Flow fed by saves of its preference key, and that Flow and the getter share one decoder.
 */
package com.meldalio.logbook.common.user.usertherapy

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.onKeySaved
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsInsulinPump
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class DefaultUserTherapyDeviceStore(
    private val userPreferences: UserPreferences,
) : UserTherapyDeviceStore {

    override var insulinPump: SettingsInsulinPump?
        get() = userPreferences.getValue<String?>(
            UserPreferenceKey.THERAPY_INSULINPUMP,
        )
            ?.let { pump ->
                SettingsInsulinPump.entries.firstOrNull { it.key == pump }
            }
        set(value) {
            userPreferences.setValue(
                UserPreferenceKey.THERAPY_INSULINPUMP,
                value?.key,
            )
            userPreferences.save()
        }

    override var bloodGlucoseMeters: List<SettingsBgMeter>
        get() = userPreferences
            .getValue<List<String>?>(UserPreferenceKey.THERAPY_BGMETERS)
            ?.mapNotNull { meter ->
                SettingsBgMeter.entries.find { it.key == meter }
            } ?: emptyList()
        set(value) {
            userPreferences.setValue(
                UserPreferenceKey.THERAPY_BGMETERS,
                value.map { it.key },
            )
            userPreferences.save()
        }

    override var cgmSensor: SettingsGlucoseSensor?
        get() {
            return userPreferences
                .getValue<String?>(UserPreferenceKey.CGM_THERAPY_TYPE)
                ?.let { key -> key.settingsGlucoseSensorOfKey() }
        }
        set(value) {
            userPreferences.setValue(
                UserPreferenceKey.CGM_THERAPY_TYPE,
                value?.key ?: LEGACY_NO_CGM_SENSOR_KEY,
            )
            userPreferences.save()
        }

    /**
     * Emits on each save of the CGM key, decoded the same way as the getter.
     */
    override val cgmSensorFlow: Flow<SettingsGlucoseSensor?> = userPreferences
        .onKeySaved<String?>(UserPreferenceKey.CGM_THERAPY_TYPE)
        .map { key -> key.settingsGlucoseSensorOfKey() }

    private fun String?.settingsGlucoseSensorOfKey(): SettingsGlucoseSensor? {
        if (this == null) return null
        if (this == LEGACY_NO_CGM_SENSOR_KEY) return null
        return SettingsGlucoseSensor.entries.firstOrNull { it.key == this }
    }

    companion object {
        // Stored value meaning that no CGM sensor is set.
        const val LEGACY_NO_CGM_SENSOR_KEY = "no_sensor"
    }
}
