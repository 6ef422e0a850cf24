/*
 * Holds a required primary alarm profile and an optional secondary one as a DataPointValue.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.alarm

import com.quanoto.rmf.dawn.datapoint.DataPointValue

data class CgmSettingsGlucoseAlarms (
    val primaryAlarmProfile: CgmSettingsAlarmProfile,
    val secondaryAlarmProfile: CgmSettingsAlarmProfile?,
) : DataPointValue {
    companion object
}
