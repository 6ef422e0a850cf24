package com.quanoto.rmf.dawn.registry.generated.setting.cgm.pattern

import com.quanoto.rmf.dawn.registry.generated.context.LocalTime
import datamodel.DataPoint3

/**
 * Version 1 of the encoding writes both fields in this order: isEnabled, then notificationTime.
 */
public data class CgmSettingsPatternsWeeklySummary(
    val isEnabled: Boolean,
    public val notificationTime: LocalTime,
) : DataPoint3 {
    public companion object
}
