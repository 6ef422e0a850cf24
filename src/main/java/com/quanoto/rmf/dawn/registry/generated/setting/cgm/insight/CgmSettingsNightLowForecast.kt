/*
 * Holds the night low forecast setting as a DataPoint: an on/off flag plus the local time of its
 * alert.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.insight

import com.meldalio.dawn.registry.generated.context.LocalTime
import datamodel.DataPoint

public data class CgmSettingsNightLowForecast(
    public val isEnabled: Boolean,
    public val alertTime: LocalTime,
) : DataPoint {
    public companion object
}
