/*
 * Data-point value that wraps one free-text meal description string as an inline value class.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.jvm.JvmInline
import markers.ValueType

@ValueType
@JvmInline
public value class MealDescription public constructor(public val content: String) : DataPointValue {
    public companion object
}
