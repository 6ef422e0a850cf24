package com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement

import datamodel.DataPoint3
import kotlin.jvm.JvmInline

/**
 * Inline wrapper around a Float; boxed when used as DataPoint3.
 */
@JvmInline
public value class BodyWeight(public val value: Float) : DataPoint3 {

    public companion object

}
