package com.meldalio.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * <p>
 *  This value represents the blood glucose concentration.
 */
@kotlin.jvm.JvmInline
value class BloodGlucose(val value: GlucoseConcentration) : DataPointValue {
    /**
     * Empty companion object gives other files a place to attach extension members.
     */
    companion object
}
