package com.meldalio.dawn.registry.generated.setting.cgm.predict

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.jvm.JvmInline

/**
 * Enables or disables low glucose prediction
 */
@JvmInline
value class CgmSettingsLowGlucosePredict(val isEnabled: Boolean) : DataPointValue {
    /**
     * Empty companion so extension members can be declared on the type itself.
     */
    companion object
}
