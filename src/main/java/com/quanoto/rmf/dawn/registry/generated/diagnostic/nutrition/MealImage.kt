/*
 * Inline data-point value that holds a meal image's string id.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.jvm.JvmInline

@JvmInline
public value class MealImage public constructor(public val id: String) : DataPointValue {
    public companion object
}
