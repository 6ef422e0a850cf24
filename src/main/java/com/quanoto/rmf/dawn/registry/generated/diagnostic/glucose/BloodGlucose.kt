/*
 * Wraps one GlucoseConcentration as a data point value, unlike the concentration type itself.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.jvm.JvmInline

@JvmInline
public value class BloodGlucose(public val value: GlucoseConcentration) : DataPointValue {

    public companion object

}
