/*
 * Data-point value that carries a single CarbohydrateAmount as an inline value class.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.jvm.JvmInline
import markers.ValueType

@ValueType
@JvmInline
public value class Carbohydrates public constructor(public val amount: CarbohydrateAmount) : DataPointValue {
    public companion object
}
