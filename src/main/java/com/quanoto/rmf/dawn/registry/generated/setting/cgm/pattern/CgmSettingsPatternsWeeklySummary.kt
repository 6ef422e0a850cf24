/*
 * Immutable data point value pairing an enabled flag with a LocalTime used as the notification
 * time.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.pattern

import com.meldalio.dawn.registry.generated.context.LocalTime
import com.quanoto.rmf.dawn.datapoint.DataPointValue

public data class CgmSettingsPatternsWeeklySummary(
    val isEnabled: Boolean,
    public val notificationTime: LocalTime,
) : DataPointValue {
    public companion object
}
