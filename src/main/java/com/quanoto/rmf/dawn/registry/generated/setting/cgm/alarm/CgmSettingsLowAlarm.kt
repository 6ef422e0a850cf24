/*
 * Holds the low alarm setting: whether the alarm is on, and the glucose concentration threshold it
 * uses.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.alarm

import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration

public data class CgmSettingsLowAlarm(
    public val isEnabled: Boolean,
    public val threshold: GlucoseConcentration,
) {
    public companion object
}
