/*
 * Pairs a required primary alarm profile with an optional secondary one, and serves as a
 * DataPointValue.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.alarm

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
Glucose alarm settings.
 */
public data class CgmSettingsGlucoseAlarms(
    val primaryAlarmProfile: CgmSettingsAlarmProfile,
    val secondaryAlarmProfile: CgmSettingsAlarmProfile?,
) : DataPointValue {
    public companion object
}
