/*
 * Body weight held as a Float DataPointValue, a bare Float at runtime where unboxed.
 */
package com.meldalio.dawn.registry.generated.diagnostic.bodymeasurement

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import qt.b_2
import kotlin.jvm.JvmInline

@b_2
@JvmInline
public value class BodyWeight(
    public val value: Float,
) : DataPointValue {
    public companion object
}
