package com.quanoto.rmf.dawn.registry.generated.setting.cgm.alarm

import datamodel.DataPoint3

/**
 * The primary profile is always present; the secondary may be null.
 */
data class CgmSettingsGlucoseAlarms (
    val primaryAlarmProfile: CgmSettingsAlarmProfile,
    val secondaryAlarmProfile: CgmSettingsAlarmProfile?,
) : DataPoint3 {
    companion object
}
