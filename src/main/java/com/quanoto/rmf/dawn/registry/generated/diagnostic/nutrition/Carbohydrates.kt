package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import datamodel.DataPoint3
import kotlin.jvm.JvmInline
import markers.ValueType

@ValueType
@JvmInline
public value class Carbohydrates public constructor(public val amount: CarbohydrateAmount) : DataPoint3 {
    public companion object
}
