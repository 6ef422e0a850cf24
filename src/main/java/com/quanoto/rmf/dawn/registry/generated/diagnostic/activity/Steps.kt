/*
 * Holds a step count as a single Int in an inline value class used as a DataPointValue.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.jvm.JvmInline

/**
 * The number of steps taken.
 */
@JvmInline
public value class Steps(public val value: Int) : DataPointValue {
    public companion object
}
