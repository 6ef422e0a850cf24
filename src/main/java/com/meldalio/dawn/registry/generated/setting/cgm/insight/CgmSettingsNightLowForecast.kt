package com.meldalio.dawn.registry.generated.setting.cgm.insight

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.registry.generated.context.LocalTime

/**
 * Setting for the night low forecast
 */
data class CgmSettingsNightLowForecast(
    /**
     * Whether the forecast is enabled
     */
    val isEnabled: Boolean,
    /**
     * The time of the forecast alert
     */
    val alertTime: LocalTime,
) : DataPointValue {
    /**
     * Empty companion so extension members can be declared on the type itself, e.g.
     * CgmSettingsNightLowForecast.fromX().
     */
    companion object
}
