/*
 * Immutable pair of an enabled flag and a GlucoseConcentration threshold, encoded by
 * CgmSettingsLowAlarmV1KSerializer.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.alarm

import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration

data class CgmSettingsLowAlarm(
    val isEnabled: Boolean,
    val threshold: GlucoseConcentration,
) {
    companion object
}
