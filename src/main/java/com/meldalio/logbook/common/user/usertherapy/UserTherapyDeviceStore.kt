/*
 * Storage for the user's therapy devices: one optional glucose sensor and one optional insulin
 * pump, null when unset, plus a list of glucose meters; only the sensor is also exposed as a flow.
 */
package com.meldalio.logbook.common.user.usertherapy

import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsInsulinPump
import kotlinx.coroutines.flow.Flow

interface UserTherapyDeviceStore {

    var cgmSensor: SettingsGlucoseSensor?

    val cgmSensorFlow: Flow<SettingsGlucoseSensor?>

    var bloodGlucoseMeters: List<SettingsBgMeter>

    var insulinPump: SettingsInsulinPump?
}
