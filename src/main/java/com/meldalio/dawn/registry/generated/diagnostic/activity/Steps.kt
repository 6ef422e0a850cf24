/*
 * Step count held as an Int DataPointValue, a bare Int at runtime where unboxed.
 */
package com.meldalio.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import qt.b_2
import kotlin.jvm.JvmInline

@b_2
@JvmInline
public value class Steps(
    public val value: Int,
) : DataPointValue {
    public companion object
}
