package com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.jvm.JvmInline

/**
 * Inline wrapper around a Float; boxed when used as DataPointValue.
 */
@JvmInline
public value class BodyWeight(public val value: Float) : DataPointValue {

    public companion object

}
