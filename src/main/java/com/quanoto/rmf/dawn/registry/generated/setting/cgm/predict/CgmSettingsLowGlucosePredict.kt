package com.quanoto.rmf.dawn.registry.generated.setting.cgm.predict

import datamodel.DataPoint3

/**
 * This value class is boxed wherever it is used as DataPoint3.
 */
@JvmInline
public value class CgmSettingsLowGlucosePredict(public val isEnabled: Boolean) : DataPoint3 {
    public companion object
}
