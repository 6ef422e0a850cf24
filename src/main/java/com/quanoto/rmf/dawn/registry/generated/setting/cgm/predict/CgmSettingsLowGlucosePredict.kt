package com.quanoto.rmf.dawn.registry.generated.setting.cgm.predict

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * This value class is boxed wherever it is used as DataPointValue.
 */
@JvmInline
public value class CgmSettingsLowGlucosePredict(public val isEnabled: Boolean) : DataPointValue {
    public companion object
}
