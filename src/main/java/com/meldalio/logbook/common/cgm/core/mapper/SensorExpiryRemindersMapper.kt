/*
 * Maps the registry's sensor expiry reminder setting to SensorExpiryReminders, wrapping each of
 * its two flags in its own typed value.
 */
package com.meldalio.logbook.common.cgm.core.mapper

import com.meldalio.cgm.common.settings.SensorExpiry24hours
import com.meldalio.cgm.common.settings.SensorExpiry2hours
import com.meldalio.cgm.common.settings.SensorExpiryReminders
import com.meldalio.dawn.registry.generated.setting.cgm.reminder.CgmSettingsSensorExpiryReminders

/**
 * Each flag is copied one to one, with no default and no check applied.
 */
internal fun CgmSettingsSensorExpiryReminders.toSensorExpiryReminders(): SensorExpiryReminders =
    SensorExpiryReminders(
        sensorExpiry2hours = SensorExpiry2hours(is2hoursEnabled),
        sensorExpiry24hours = SensorExpiry24hours(is24hoursEnabled),
    )
